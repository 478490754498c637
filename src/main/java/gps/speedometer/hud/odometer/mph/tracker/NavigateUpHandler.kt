package gps.speedometer.hud.odometer.mph.tracker

import gps.speedometer.hud.odometer.mph.tracker.history.HistoryFragment

/**
 * Handler for the "Navigate Up" behavior within the HistoryFragment.
 * This class encapsulates the logic for navigating up in the fragment hierarchy.
 */
class NavigateUpHandler(private val fragment:  HistoryFragment) : BaseFragmentHandler() {
    /**
     * Delegates to the fragment's NavController, which pops back to the previous destination in
     * the graph.
     */
    override fun onNavigateUp() {
        fragment.navController.navigateUp()
    }
}
