/*
 * Called by the ViewModelLazy in SubscriptionActivity when it builds SubsViewModel, and reads the
 * activity's default creation extras at that moment rather than when this object is constructed
 * with the activity's fields.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
