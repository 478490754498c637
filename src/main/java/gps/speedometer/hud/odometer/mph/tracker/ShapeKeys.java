/*
 * Fixed JSON key table that lets a reader select shape properties by index.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
