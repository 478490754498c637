/*
 * Reads a JSON object describing an animated point and returns either keyframes or a static value
 * built from separate x and y values. parsePathValue walks the object's keys through the
 * POSITION_KEYS table and hands key "k" to parseKeyframes. parseKeyframes returns path keyframes
 * for an array and a single fixed keyframe for anything else. A string value for x or y is skipped
 * and only adds a warning to the composition.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PathValueParser {
    /**
     * Order matters: selectName returns an index into this list, so the switch reads 0 as
     * keyframes, 1 as x and 2 as y.
     */
    public static final UnitFactory.Options POSITION_KEYS = UnitFactory.Options.of("k", "x", "y");

    public static AnimatableValue<PointF, PointF> parsePathValue(
            UnitFactory reader, Composition composition) throws IOException {
        boolean hasAnimation = false;

        Keyframes keyframeAnimation = null;

        AnimatableValueInput animatableXDimension = null;
        AnimatableValueInput animatableYDimension = null;

        reader.beginObject();
        while (reader.peek() != UnitFactory.JsonToken.END_OBJECT) {
            switch (reader.selectName(POSITION_KEYS)) {
                case 0:
                    keyframeAnimation = parseKeyframes(reader, composition);
                    break;
                case 1:
                    if (reader.peek() == UnitFactory.JsonToken.STRING) {
                        reader.skipValue();
                        hasAnimation = true;
                    } else {
                        animatableXDimension = ParcelUtil.parseValue(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == UnitFactory.JsonToken.STRING) {
                        reader.skipValue();
                        hasAnimation = true;
                    } else {
                        animatableYDimension = ParcelUtil.parseValue(reader, composition);
                    }
                    break;
                default:
                    // Both the name and the value of an unknown key are consumed so the loop moves
                    // on to the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasAnimation) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // If both "k" and x or y appear, the keyframes win and the parsed x and y values are
        // discarded. If none appears, the static value gets two nulls.
        if (keyframeAnimation != null) {
            return keyframeAnimation;
        } else {
            return new StaticPathValue(animatableXDimension, animatableYDimension);
        }
    }

    public static Keyframes parseKeyframes(
            UnitFactory reader, Composition composition) throws IOException {
        List keyframes = new ArrayList<>();
        // An array holds a sequence of keyframes; any other token is read as one point and wrapped
        // in a single keyframe.
        if (reader.peek() == UnitFactory.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                // The flag is peeked before each element is parsed and is true only when that
                // element is a JSON object.
                keyframes.add(new PathKeyframe(composition, KeyframeParser.parse(
                        reader,
                        composition,
                        DisplayUtils.scale(),
                        PointParser::parse,
                        (reader.peek() == UnitFactory.JsonToken.BEGIN_OBJECT),
                        false)));
            }
            reader.endArray();

            // Runs only in the array case, after every keyframe has been read.
            ListUtils.sanitize(keyframes);
        } else {
            keyframes.add(new KeyframeValue(PointParser.parse(reader, DisplayUtils.scale())));
        }

        return new Keyframes(keyframes);
    }
}
