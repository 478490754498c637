package gps.speedometer.hud.odometer.mph.tracker.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Drops the delegate's binding when the fragment's view is destroyed.
 */
class DelegateLifecycleObserver(private val delegate: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // With the binding dropped, the next read binds the new view afresh.
        delegate.binding = null
    }
}
