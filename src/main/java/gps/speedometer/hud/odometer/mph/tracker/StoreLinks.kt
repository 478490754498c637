package gps.speedometer.hud.odometer.mph.tracker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an app's page in the store app, or on the store's web site where no store app is installed.
 */
object StoreLinks {
    @JvmStatic
    fun openAppPage(context: Context, packageName: String) {
        try {
            // The market: scheme opens only where a store app handles it; otherwise
            // ActivityNotFoundException leads to the web page.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
