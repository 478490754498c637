package gps.speedometer.hud.odometer.mph.tracker

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import per.wsj.library.AndRatingBar

/**
 * Loads native ads into the screens, and takes the ad configuration's ids into the placements of
 * AdIds.
 */
object NativeAdLoader {
    /** Loads the unit's native ad, trying its ids in order. */
    @JvmStatic
    fun load(context: Context, unit: AdUnitId, numberOfAds: Int, adChoicesPlacement: Int, callback: NativeAdCallback) {
        // The first non-empty of the three ids is requested first; all three go along so the
        // others can be tried after it.
        AdLoaderHelper.loadNativeAd(
            context, AdLoaderHelper.firstNonEmpty(unit.primaryId, unit.secondaryId, unit.baseId),
            unit.primaryId, unit.secondaryId, unit.baseId,
            NativeAdOptions.Builder().setAdChoicesPlacement(adChoicesPlacement).build(), numberOfAds, callback
        )
    }

    /** Shows the ad's parts in its views; without an ad the container hides. */
    @JvmStatic
    fun populate(
        nativeAd: UnifiedNativeAd?, adView: UnifiedNativeAdView, image: ImageView, description: TextView,
        title: TextView, ratingBar: AndRatingBar, rateNum: TextView, callToAction: Button
    ) {
        // A missing ad hides the whole container instead of leaving empty views.
        if (nativeAd == null) {
            adView.visibility = View.GONE
            return
        }
        title.text = nativeAd.headline
        description.text = nativeAd.body
        callToAction.text = nativeAd.callToAction
        // An ad without a star rating shows 0.0 in both the bar and the number.
        val rating = nativeAd.starRating ?: 0.0
        ratingBar.rating = rating.toFloat()
        rateNum.text = rating.toString()
        // The large image always stays hidden; only the texts, rating and button are filled.
        image.visibility = View.GONE
        adView.setNativeAd(nativeAd)
        adView.visibility = View.VISIBLE
    }

    /** The first id of each placement named in the configuration. */
    @JvmStatic
    fun loadConfigPrimary(context: Context, config: SdkConfig?) {
        for (unit in AdIds.all) {
            // A null config, an unnamed placement or an empty id list leaves the placement's
            // current id as it is.
            config?.units?.get(unit.name)?.getOrNull(0)?.let { unit.primaryId = it }
        }
    }

    /** The second id of each placement, its first fallback. */
    @JvmStatic
    fun loadConfigSecondary(context: Context, config: SdkConfig?) {
        for (unit in AdIds.all) {
            // Same rule for the second id: a list with only one id keeps the earlier fallback.
            config?.units?.get(unit.name)?.getOrNull(1)?.let { unit.secondaryId = it }
        }
    }

    /**
     * Reads a flag from the private sdk_preference_ file; defaultValue when the key was never
     * written.
     */
    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences("sdk_preference_", Context.MODE_PRIVATE).getBoolean(key, defaultValue)
}
