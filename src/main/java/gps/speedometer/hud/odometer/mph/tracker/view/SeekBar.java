/*
 * Draws a slider as a custom View and tracks touches along it. progress is kept within 0 to 1.
 * getValue rounds progress times maxProgress; that value is drawn above the thumb and sent to the
 * listener when the finger lifts. The track's ends are inset by half the view's height.
 */
package gps.speedometer.hud.odometer.mph.tracker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The speed-warning slider: progress is a fraction of the track (0 to 1), shown as its value out of
 * maxProgress; on release the listener gets that value.
 */
public class SeekBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Not clamped; a maxProgress of 0 makes every value 0.
     */
    private int maxProgress = 100;
    private float progress;
    private OnProgressSelectListener onProgressSelectListener;

    public interface OnProgressSelectListener {
        void onProgressSelected(int progress);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.rgb(69, 90, 100));
        filled.setColor(Color.rgb(46, 196, 182));
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Example: 1.3 stores 1, and -0.2 stores 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /** The value the slider stands at, out of maxProgress. */
    public int getValue() {
        // Example: progress 0.456 with maxProgress 100 gives 45.6, which rounds to 46.
        return Math.round(progress * maxProgress);
    }

    public OnProgressSelectListener getOnProgressSelectListener() {
        return onProgressSelectListener;
    }

    public void setOnProgressSelectListener(OnProgressSelectListener listener) {
        onProgressSelectListener = listener;
    }

    /**
     * Example: a 300 by 40 view has its track from 20 to 280.
     */
    private float trackStart() {
        return getHeight() / 2f;
    }

    private float trackEnd() {
        return getWidth() - getHeight() / 2f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float length = trackEnd() - trackStart();
        // A view no wider than its height has no track, so the touch is not consumed.
        if (length <= 0) {
            return false;
        }
        // Down, move and up all move the thumb, and x past either end clamps. Example: x = 150 on
        // the 20 to 280 track gives 130 / 260 = 0.5.
        setProgress((event.getX() - trackStart()) / length);
        // Only the lift reports, so dragging does not call the listener, and a cancelled gesture
        // never reports.
        if (event.getAction() == MotionEvent.ACTION_UP && onProgressSelectListener != null) {
            onProgressSelectListener.onProgressSelected(getValue());
        }
        // Returning true keeps the later events of the gesture coming here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits at 70 percent of the height; the label's baseline sits at 35 percent,
        // above it.
        float cy = getHeight() * 0.7f, start = trackStart(), end = trackEnd();
        float x = start + (end - start) * progress;
        track.setStrokeWidth(getHeight() / 10f);
        filled.setStrokeWidth(getHeight() / 10f);
        canvas.drawLine(start, cy, end, cy, track);
        canvas.drawLine(start, cy, x, cy, filled);
        // The thumb radius is a sixth of the height, within the half-height inset at each end.
        canvas.drawCircle(x, cy, getHeight() / 6f, filled);
        label.setTextSize(getHeight() / 3.5f);
        canvas.drawText(String.valueOf(getValue()), x, getHeight() * 0.35f, label);
    }
}
