package gps.speedometer.hud.odometer.mph.tracker

/**
 * Makes sure the interstitials are loading: each one with ids that is not loaded yet starts a load.
 */
object AdInitializer {
    @JvmStatic
    fun initialize() {
        // Before the application context exists there is nothing to load with, so it returns
        // quietly.
        val context = SdkApplication.appContext ?: return
        for (unit in AdIds.interstitials) {
            // Units already loaded are left alone rather than reloaded.
            if (!InterstitialManager.getInstance().isAdLoaded(unit)) {
                InterstitialManager.getInstance().loadAdIfNeeded(context, unit, null)
            }
        }
    }
}
