package gps.speedometer.hud.odometer.mph.tracker

/**
 * Logs the switch from a portrait page to the landscape home page.
 */
object ClickTracker {
    @JvmStatic
    fun recordClick() {
        // Written to the log as "main_page_click: landscape".
        Analytics.logEvent("main_page_click", "landscape")
    }
}
