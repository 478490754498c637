/*
 * Draws a circle with the given Paint, centred in the indicator's bounds; null bounds draw
 * nothing.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a circle centered in the indicator bounds.
 */
public class CircleIndicator extends BaseIndicator {
    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (bounds != null) {
            // Half the shorter side keeps the circle inside the bounds: 100 by 60 gives radius 30.
            int radius = Math.min(bounds.width(), bounds.height()) / 2;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
        }
    }
}
