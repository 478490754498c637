package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws its bounds as a rectangle, if bounds are set.
 */
public class RectOverlay extends Overlay{

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // With no bounds set nothing is drawn.
        if (bounds != null){
            canvas.drawRect(bounds, paint);
        }
    }
}
