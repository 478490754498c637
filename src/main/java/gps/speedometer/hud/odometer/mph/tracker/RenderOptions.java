/*
 * Mutable display options with defaults, copied through clone.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.FloatRange;

import java.util.HashMap;
import java.util.Map;

public class RenderOptions implements Cloneable {
    public int backgroundColor = Color.BLACK;
    /**
     * Annotated for the range 0 to 1; both alpha limits start at 0.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public float minAlpha = 0F;
    @FloatRange(from = 0.0, to = 1.0)
    public float maxAlpha = 0F;
    public int spacing = 4;
    public boolean enabled = false;
    public boolean showHidden = false;
    /**
     * Per-view maps from integer keys to integer values.
     */
    public Map<View, Map<Integer, Integer>> viewVisibilities = new HashMap<>();
    public boolean animated = true;
    public int textSize = 18;
    public boolean showLabels = true;
    public boolean showTicks = true;
    public boolean showGrid = true;
    public boolean clipToBounds = true;
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone is shallow, so copies share the same viewVisibilities map.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null instead of throwing when cloning fails.
            return null;
        }
    }
}
