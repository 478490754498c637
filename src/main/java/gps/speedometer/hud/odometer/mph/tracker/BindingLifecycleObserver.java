/*
 * Observes LifecycleOwner values and attaches a new DelegateLifecycleObserver, built on the held
 * FragmentViewBindingDelegate, to each owner's lifecycle.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.base.DelegateLifecycleObserver;
import gps.speedometer.hud.odometer.mph.tracker.base.FragmentViewBindingDelegate;

public final class BindingLifecycleObserver implements Observer {

    public final FragmentViewBindingDelegate delegate;

    public BindingLifecycleObserver(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any value that is not a LifecycleOwner throws ClassCastException. Each change adds
        // another observer, even for the same owner.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        lifecycleOwner.getLifecycle().addObserver(new DelegateLifecycleObserver(delegate));
    }
}
