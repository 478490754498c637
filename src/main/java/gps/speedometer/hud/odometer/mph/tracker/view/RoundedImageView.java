/*
 * An image view that clips its drawable to a rounded rectangle and strokes a matching border over
 * it. The corner radius scales with the view width through cornerRatio, and the border width and
 * color come from XML attributes. The setters update the values and the paint, then redraw.
 */
package gps.speedometer.hud.odometer.mph.tracker.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import gps.speedometer.hud.odometer.mph.tracker.R;

public class RoundedImageView extends AppCompatImageView {
    /**
     * This is 1.2 dp converted to pixels and rounded. For example, at density 3.0 the value is 1.2
     * * 3.0 + 0.5 = 4.1, which becomes 4 px.
     */
    public static final int DEFAULT_BORDER_WIDTH =
            (int) (1.2f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    /**
     * The radius is this fraction of the width. For example, a 146 px wide view gets 0.1780822 *
     * 146 ≈ 26 px corners.
     */
    public float cornerRatio = 0.1780822f;
    /**
     * Both constructors overwrite this value and the border color from attributes, so these
     * initial values do not survive construction.
     */
    public float borderWidth  = 3f;
    public int borderColor = 0xFF3E7BA4;

    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF imageRect = new RectF();
    public final Path clipPath = new Path();

    public RoundedImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView, 0, 0);
        // Unset attributes fall back to the default width and to white.
        borderWidth = array.getDimensionPixelSize(R.styleable.RoundedCornerImageView_roundedBorderWidth, DEFAULT_BORDER_WIDTH);
        borderColor = array.getColor(R.styleable.RoundedCornerImageView_roundedBorderColor, Color.WHITE);
        // The TypedArray is recycled once both values are read, because it is a shared resource.
        array.recycle();

        // The stroke style makes drawRoundRect outline the shape instead of filling over the
        // image.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        // Without a drawable, neither the image nor the border is drawn.
        if (d == null) {
            return; // nothing to draw
        }
        int width = getWidth();
        int height = getHeight();
        float radius = cornerRatio  * width;

        imageRect.set(0, 0, width, height);

        // The path is rebuilt on every draw, so it follows any size change.
        clipPath.reset();
        clipPath.addRoundRect(imageRect, radius, radius, Path.Direction.CW);

        // The save and restore pair limits the clip to the image, so the border drawn afterwards
        // is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);

        // 绘制本身内容
        super.onDraw(canvas);

        canvas.restore();

        if (borderWidth > 0) {
            // The rectangle is inset by half the stroke width so the stroke stays inside the view.
            // For example, a 100 px view with a 4 px border strokes from 2 to 98.
            imageRect.set(borderWidth / 2, borderWidth / 2, width - borderWidth / 2, height - borderWidth / 2);
            canvas.drawRoundRect(imageRect, radius, radius, borderPaint);
        }
    }

    /**
     * Sets the corner radius as a fraction of the view width.
     *
     * @param cornerRadiusRatio corner radius divided by the view width
     */
    public void setCornerRatio(float cornerRadiusRatio) {
        // The ratio is read only in onDraw, so invalidate is what applies the new value.
        cornerRatio = cornerRadiusRatio;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        // onDraw strokes with borderPaint, so the paint has to be updated as well as the field.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        // The stroke width and the inset in onDraw both use this value, so changing it moves the
        // border inward.
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }
}
