/*
 * Base fragment that gives subclasses lazy access to an activity-scoped ActivityModel and to the
 * NavController of the activity's nav_host_fragment, and keeps one animator. When the view is
 * destroyed, a running animator is cancelled and the view cache is cleared through clearViews,
 * which subclasses may override.
 */
package gps.speedometer.hud.odometer.mph.tracker.base

import android.animation.Animator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.findNavController
import gps.speedometer.hud.odometer.mph.tracker.ActivityModel
import gps.speedometer.hud.odometer.mph.tracker.R

open class NavigationFragment(layoutId: Int) : Fragment(layoutId) {

    private var _viewCache = mutableMapOf<Int, View?>()
    private val activityModelLazy =
        createViewModelLazy(ActivityModel::class, { requireActivity().viewModelStore }) { requireActivity().defaultViewModelProviderFactory }
    /**
     * Resolved on first use, so it needs the fragment to be attached and the nav host to be
     * present in the activity's layout.
     */
    private val navControllerLazy: Lazy<NavController> =
        lazy { requireActivity().findNavController(R.id.nav_host_fragment) }

    var currentAnimator: Animator? = null

    val navController: NavController
        get() = navControllerLazy.value

    val activityModel: ActivityModel
        get() = activityModelLazy.value

    final fun getAnimator(): Animator? {
        return currentAnimator
    }

    /**
     * Cancels before the view is torn down so a running animation stops working on those views; a
     * finished or null animator is left alone.
     */
    override fun onDestroyView() {
        currentAnimator?.apply {
            if (isRunning) {
                cancel()
            }
        }
        super.onDestroyView()
        clearViews()
    }

    open fun clearViews() {
        _viewCache.clear()
    }

    final fun setAnimator(animator: Animator?) {
        currentAnimator = animator
    }

}
