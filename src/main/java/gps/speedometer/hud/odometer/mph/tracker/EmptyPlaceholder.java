/*
 * Final class with no members, holding no state and defining no behavior.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class EmptyPlaceholder {
}
