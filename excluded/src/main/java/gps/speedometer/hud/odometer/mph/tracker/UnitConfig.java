/*
 * Exposes one static Units value built from the strings nm, mm and hd.
 */
package gps.speedometer.hud.odometer.mph.tracker;

public class UnitConfig {
    public static final UnitFactory.Units units = ((UnitFactory.Units) null)
            .of("nm", "mm", "hd");
}
