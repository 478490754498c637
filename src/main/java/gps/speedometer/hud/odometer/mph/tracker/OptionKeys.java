/*
 * Holds two prebuilt key lists for Lottie's JsonReader: one with the single name ef, and one with
 * ty and v.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class OptionKeys {
    public static final JsonReader.Options firstOption = JsonReader.Options.of("ef");
    public static final JsonReader.Options secondOption = JsonReader.Options.of("ty", "v");
}
