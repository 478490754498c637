/*
 * Holds image assets by key and lets a bitmap be stored into an existing asset under one lock
 * shared by every instance. The constructor normalizes the folder path and only takes the context,
 * asset map and delegate when the callback is a View.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {

    public static final Object lock = new Object();

    public final Context context;
    public final String imagesFolder;
    @Nullable
    public ImageAssetDelegate delegate;
    public final Map<String, ImageAsset> bitmaps;

    public ImageAssetManager(Drawable.Callback view, String imagesFolder, ImageAssetDelegate delegate,
                             Map<String, ImageAsset> bitMaps) {
        // Appends a slash so names can be joined directly, e.g. "images" becomes "images/"; null
        // or empty folders are left unchanged.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.imagesFolder = imagesFolder;

        if (!(view instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            bitmaps = new HashMap<>();
            context = null;
            return;
        }

        context = ((View) view).getContext();
        this.bitmaps = bitMaps;

        this.delegate = delegate;
    }

    public final Bitmap putBitmap(final String key, @Nullable Bitmap bitmap) {
        synchronized (lock) {
            // Writes into the asset already mapped to key and returns the bitmap that was passed
            // in.
            bitmaps.get(key).bitmap = bitmap;
            return bitmap;
        }
    }
}
