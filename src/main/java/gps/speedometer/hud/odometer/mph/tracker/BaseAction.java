/*
 * Abstract unit of work; each subclass supplies its single perform step.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public abstract class BaseAction {
    public abstract void perform();
}
