package gps.speedometer.hud.odometer.mph.tracker

import android.view.View

/**
 * Click guard: a click runs the action only while no other click of this view was taken in the last
 * half second; FlagResetRunnable clears the flag again.
 */
class FlagController(private val action: () -> Unit) : View.OnClickListener {
    var flag = false

    override fun onClick(view: View) {
        if (flag) return
        // The flag is set and its reset posted before the action, so a throwing action still frees
        // clicks after 500 ms.
        flag = true
        view.postDelayed(FlagResetRunnable(this), GUARD_MILLIS)
        action()
    }

    companion object {
        const val GUARD_MILLIS = 500L
    }
}
