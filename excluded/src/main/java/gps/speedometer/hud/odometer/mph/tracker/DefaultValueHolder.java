/*
 * Subclass of BaseValueHolder that only adds a constant default of zero.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public final class DefaultValueHolder extends BaseValueHolder {
    public static final int DEFAULT_VALUE = 0;
}
