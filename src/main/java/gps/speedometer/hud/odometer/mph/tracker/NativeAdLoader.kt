package gps.speedometer.hud.odometer.mph.tracker

import android.content.Context

/**
 * Takes the ad configuration's ids into the placements of AdIds.
 */
object NativeAdLoader {
    /** The first id of each placement named in the configuration. */
    @JvmStatic
    fun loadConfigPrimary(context: Context, config: SdkConfig?) {
        for (unit in AdIds.all) {
            config?.units?.get(unit.name)?.getOrNull(0)?.let { unit.primaryId = it }
        }
    }

    /** The second id of each placement, its first fallback. */
    @JvmStatic
    fun loadConfigSecondary(context: Context, config: SdkConfig?) {
        for (unit in AdIds.all) {
            config?.units?.get(unit.name)?.getOrNull(1)?.let { unit.secondaryId = it }
        }
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences("sdk_preference_", Context.MODE_PRIVATE).getBoolean(key, defaultValue)
}
