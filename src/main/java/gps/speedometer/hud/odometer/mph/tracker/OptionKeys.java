package gps.speedometer.hud.odometer.mph.tracker;

public class OptionKeys {
    /**
     * Built once at class load and shared by every reader that uses them.
     */
    public static final JsonTokenReader.Options firstOption = JsonTokenReader.Options.of("ef");
    public static final JsonTokenReader.Options secondOption = JsonTokenReader.Options.of("ty", "v");
}
