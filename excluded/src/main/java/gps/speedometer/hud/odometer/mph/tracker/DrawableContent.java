/*
 * Content that can report its bounds and draw itself onto a canvas, given the parent's matrix and
 * alpha.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent extends Content {
    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);

    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
