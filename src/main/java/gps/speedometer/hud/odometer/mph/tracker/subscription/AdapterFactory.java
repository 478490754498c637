/*
 * Lazy initializer for SubscriptionActivity's product adapter: each invoke creates a new
 * SubsAdapter and gives it a listener whose onItemSelected does nothing, so listener is set from
 * the start.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import gps.speedometer.hud.odometer.mph.tracker.SubsItem;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SubsAdapter adapter = new SubsAdapter();
        adapter.listener = new SubsAdapter.SelectionListener() {
            @Override
            public final void onItemSelected(SubsItem subsItem) {
            }
        };
        return adapter;
    }
}
