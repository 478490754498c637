/*
 * Holds a parsed animation: layers, precompositions, images, fonts, glyphs, bounds and the frame
 * range with its rate. The duration helpers derive times from startFrame, endFrame and frameRate.
 * The lookups search the fonts list and the layerIds array. Warnings are logged and also collected
 * in a set, so a repeated message is kept once.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * A set, so a repeated warning is stored once but logged each time.
     */
    public final HashSet<String> warnings = new HashSet<>();
    /**
     * Precomposition layer lists, keyed by id.
     */
    public Map<String, List<Layer>> precomps;
    public Map<String, ImageAsset> images;
    public Map<String, FontCharacter> characters;
    public List<FontInfo> fonts;
    public List<Layer> layers;
    public SparseArrayCompat<LayerInfo> layerMap;
    /**
     * Layers indexed by their numeric id for getLayerById.
     */
    public LongSparseArray<Layer> layerIds;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean hasDashPattern;
    /**
     * Counter that starts at zero.
     */
    public int unsupportedCount = 0;

    /**
     * Logs the warning and keeps it in the set of warnings.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addWarning(String warning) {
        Logger.warning(warning);
        warnings.add(warning);
    }

    /**
     * Get the duration of the animation in milliseconds.
     */
    public float getDurationMs() {
        // Frames divided by frames per second gives seconds; times 1000 then truncated to whole
        // ms. For example, 90 frames at 30 fps gives 3000. A zero frame rate produces a float
        // infinity or NaN rather than an exception.
        return (long) (getDurationFrames() / frameRate * 1000);
    }

    /**
     * Duration in frames.
     */
    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    /**
     * Matches the name ignoring case, also when the stored name ends with a carriage return.
     */
    @Nullable
    public FontInfo getFont(String name) {
        // fonts must already be set; a null list throws here.
        final int fontCount = fonts.size();
        for (int i = 0; i < fontCount; i++) {
            FontInfo font = fonts.get(i);
            // For example, a stored "Roboto\r" matches a lookup of "roboto".
            if (font.name.equalsIgnoreCase(name) ||
                    (font.name.endsWith("\r") &&
                            font.name.substring(0, font.name.length() - 1).equalsIgnoreCase(name))) {
                return font;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer getLayerById(long id) {
        // Returns null when no layer has this id.
        return layerIds.get(id);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            // Each layer describes itself with a tab indent.
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
