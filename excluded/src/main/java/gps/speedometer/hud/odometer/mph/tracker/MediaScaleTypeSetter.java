/*
 * Forwards a chosen image scale type for a native ad's media to adView.b.zzh, wrapped in
 * ObjectWrapperUtil. A null scale type is ignored. A RemoteException is logged through zzazk
 * instead of propagating.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzaee;
import com.google.android.gms.internal.ads.zzazk;

import java.util.Objects;

public final class MediaScaleTypeSetter implements zzaee {

    public final NativeAdView adView;

    public MediaScaleTypeSetter(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        NativeAdView adView = this.adView;
        // This throws NullPointerException when the view passed in was null, before the scale type
        // is even checked.
        Objects.requireNonNull(adView);
        if (scaleType != null) {
            try {
                adView.b.zzh(new ObjectWrapperUtil<>(scaleType));
            } catch (RemoteException e) {
                zzazk.zzc("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }
}
