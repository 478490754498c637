/*
 * Passes an ad metadata Bundle, on each metadata change, from the object the adapter returns
 * through zzb to the object it returns through zza.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

public final class AdMetadataRelay extends AdMetadataListener {

    public final AbstractAdViewAdapter adapter;

    public AdMetadataRelay(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }

    @Override // com.google.android.gms.ads.reward.AdMetadataListener
    public final void onAdMetadataChanged() {
        // The change is dropped unless both lookups are non-null. Each lookup is repeated at its
        // point of use rather than cached.
        if (AbstractAdViewAdapter.zzb(this.adapter) != null && AbstractAdViewAdapter.zza(this.adapter) != null) {
            Bundle adMetadata = AbstractAdViewAdapter.zzb(this.adapter).getAdMetadata();
            AbstractAdViewAdapter.zza(this.adapter).zzb(adMetadata);
        }
    }
}
