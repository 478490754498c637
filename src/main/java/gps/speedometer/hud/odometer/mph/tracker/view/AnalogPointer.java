/*
 * Draws a gauge as a custom View: a 270 degree arc, eleven ticks labelled from 0 to maxSpeed in
 * tenths, and a needle at the current speed clamped to the scale. The setters store a value and
 * invalidate. onDraw recomputes every size from the smaller side of the view, so the dial scales
 * with its bounds.
 */
package gps.speedometer.hud.odometer.mph.tracker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speedometer dial: a 270 degree scale from 0 to maxSpeed with a needle at the current speed.
 */
public class AnalogPointer extends View {
    /**
     * Canvas angles run clockwise from 3 o'clock with y down, so 135 is lower left, and the sweep
     * ends at 405, which is 45, lower right.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int maxSpeed = 200;
    private int speed;

    public AnalogPointer(Context context, AttributeSet attrs) {
        super(context, attrs);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setColor(Color.rgb(46, 196, 182));
        needlePaint.setColor(Color.rgb(255, 112, 67));
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        // Kept at least 1 because getNeedleAngle divides by it.
        this.maxSpeed = Math.max(1, maxSpeed);
        invalidate();
    }

    public int getSpeed() {
        return speed;
    }

    /** A speed past the scale's end keeps the needle at the end. */
    public void setSpeed(int speed) {
        // Stored as given; getNeedleAngle clamps it, so a negative speed rests at 0.
        this.speed = speed;
        invalidate();
    }

    /** The needle's angle in degrees, clockwise from the positive x axis. */
    private float getNeedleAngle() {
        // The product is float, since SWEEP_ANGLE is float. Example: speed 100 of 200 gives 135 +
        // 270 * 100 / 200 = 270, straight up.
        return START_ANGLE + SWEEP_ANGLE * Math.max(0, Math.min(speed, maxSpeed)) / maxSpeed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // A view with no width or height draws nothing.
        if (size <= 0) {
            return;
        }
        // The radius leaves a 15 percent margin inside the smaller side.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2f * 0.85f;
        scalePaint.setStrokeWidth(size / 40f);
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, scalePaint);
        textPaint.setTextSize(size / 18f);
        for (int i = 0; i <= 10; i++) {
            // Ticks step 27 degrees: i = 0 sits at 135 and i = 10 at 405.
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / 10);
            float inner = radius * 0.88f, label = radius * 0.72f;
            canvas.drawLine(cx + (float) Math.cos(angle) * inner, cy + (float) Math.sin(angle) * inner,
                    cx + (float) Math.cos(angle) * radius, cy + (float) Math.sin(angle) * radius, scalePaint);
            // Labels use integer division, so 200 gives 0, 20 and so on up to 200, while 55 gives
            // 0, 5, 11 and so on. The added textSize / 3 lowers the baseline toward the tick
            // point.
            canvas.drawText(String.valueOf(maxSpeed * i / 10), cx + (float) Math.cos(angle) * label,
                    cy + (float) Math.sin(angle) * label + textPaint.getTextSize() / 3, textPaint);
        }
        double needle = Math.toRadians(getNeedleAngle());
        needlePaint.setStrokeWidth(size / 60f);
        // The needle reaches 80 percent of the radius, stopping short of the ticks.
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needle) * radius * 0.8f, cy + (float) Math.sin(needle) * radius * 0.8f, needlePaint);
        canvas.drawCircle(cx, cy, size / 30f, needlePaint);
    }
}
