/*
 * An empty marker interface that declares no methods of its own.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public interface Marker2 {
}
