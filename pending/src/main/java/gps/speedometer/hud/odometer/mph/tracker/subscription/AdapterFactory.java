package gps.speedometer.hud.odometer.mph.tracker.subscription;

import gps.speedometer.hud.odometer.mph.tracker.BaseLambda;
import gps.speedometer.hud.odometer.mph.tracker.NoArgFunction;
import gps.speedometer.hud.odometer.mph.tracker.SubsItem;

/**
 * Builds the lazily created adapter for the product list.
 */
public final class AdapterFactory extends BaseLambda implements NoArgFunction {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SubsAdapter adapter = new SubsAdapter();
        // The listener does nothing, so selecting a row triggers no extra action through it.
        adapter.listener = new SubsAdapter.SelectionListener() {
            @Override
            public final void onItemSelected(SubsItem subsItem) {
            }
        };
        return adapter;
    }
}
