/*
 * An empty final class with no fields, methods or explicit constructor.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class PlaceholderHolder {
}
