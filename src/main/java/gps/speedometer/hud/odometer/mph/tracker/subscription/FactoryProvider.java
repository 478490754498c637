/*
 * Hands ViewModelLazy the activity's default view-model factory, which SubscriptionActivity uses
 * to create SubsViewModel; the lookup runs on invoke, not when the provider is created during
 * field initialization.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
