/*
 * Immutable glyph record holding a character's shapes, size, font family and style. Its hash uses
 * only the character, style and family. The static hashFor lets callers compute the same key
 * without creating an instance.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {
    public final List<ShapeGroup> shapes;
    public final double size;
    public final char character;
    public final String fontFamily;
    public final String style;

    public FontCharacter(List<ShapeGroup> shapes, char character, double width, double size, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    public static int hashFor(char character, String style, String fontFamily) {
        int result = character;
        // This is a standard 31-multiplier combine, and style and fontFamily must be non-null or
        // the hashCode call on them throws.
        result = 31 * result + style.hashCode();
        result = 31 * result + fontFamily.hashCode();
        return result;
    }

    @Override
    public int hashCode() {
        return hashFor(character, style, fontFamily);
    }
}
