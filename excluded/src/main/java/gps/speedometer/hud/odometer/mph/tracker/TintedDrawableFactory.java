/*
 * Builds drawables tinted with a color read from a theme attribute, each wrapped in a
 * TintWrapperDrawable. The constructor stores tint lists and resource ids, but
 * createTintedDrawable uses only the stored context.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class TintedDrawableFactory {
    public ColorStateList backgroundTint;
    public ColorStateList iconTint;
    public Context context;
    public int defaultColorRes;
    public int sizeRes;
    public int tintAttrRes;
    public ColorStateList textTint;
    public boolean useDefaultTint;

    public TintedDrawableFactory(Context context, int tintAttrRes, int defaultColorRes, int sizeRes, ColorStateList backgroundTint, ColorStateList iconTint, ColorStateList textTint, boolean useDefaultTint) {
        this.context = context;
        this.tintAttrRes = tintAttrRes;
        this.defaultColorRes = defaultColorRes;
        this.sizeRes = sizeRes;
        this.useDefaultTint = useDefaultTint;
        this.backgroundTint = backgroundTint;
        this.iconTint = iconTint;
        this.textTint = textTint;
    }

    /**
     * When useDefaultColor is true, both the attribute lookup and setTint are skipped, so the
     * drawable keeps its own colors.
     */
    public final Drawable createTintedDrawable(int drawableRes, int attrRes, boolean useDefaultColor) {
        int color;

        if (!useDefaultColor) {
            TypedArray array = context.obtainStyledAttributes(new int[]{attrRes});
            try {
                // Index 0 is the only attribute requested, and if the theme leaves it undefined
                // getColor returns the fallback 0.
                color = array.getColor(0, 0);
            } finally {
                // Recycling in finally releases the TypedArray even if getColor throws.
                array.recycle();
            }
        } else {
            color = -1;
        }

        TintWrapperDrawable wrappedDrawable = new TintWrapperDrawable(AppCompatResources.getDrawable(context, drawableRes));
        // Mutating before tinting keeps the tint off other drawables that share this resource's
        // constant state.
        wrappedDrawable.mutate();

        if (!useDefaultColor) {
            wrappedDrawable.setTint(color);
        }
        return wrappedDrawable;
    }
}
