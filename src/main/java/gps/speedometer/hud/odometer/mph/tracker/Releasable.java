/*
 * One-method interface for objects whose held resources are freed by calling release.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public interface Releasable {
    public void release();
}
