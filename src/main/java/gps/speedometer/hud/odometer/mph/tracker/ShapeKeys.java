package gps.speedometer.hud.odometer.mph.tracker;

public class ShapeKeys {

    /**
     * Option order fixes the index selectName returns, e.g. 0 for "nm".
     */
    public static final UnitFactory.Options KEYS = UnitFactory.Options.of("nm", "p", "s", "r", "hd");
}
