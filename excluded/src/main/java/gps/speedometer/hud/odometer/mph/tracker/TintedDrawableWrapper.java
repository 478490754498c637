/*
 * Drawable wrapper holding an inner drawable and a tint color that defaults to -1. mutate replaces
 * the inner drawable with its mutated form and returns the wrapper.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class TintedDrawableWrapper extends DrawableWrapperBase {
    public Drawable drawable;
    public int tintColor = -1;

    public TintedDrawableWrapper(Drawable drawable){
        this.drawable =drawable;
    }

    @NonNull
    @Override
    public Drawable mutate() {
        this.drawable = this.drawable.mutate();
        return this;
    }
}
