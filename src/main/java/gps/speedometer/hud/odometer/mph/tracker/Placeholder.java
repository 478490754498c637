/*
 * Empty final class with no fields or methods.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class Placeholder {
}
