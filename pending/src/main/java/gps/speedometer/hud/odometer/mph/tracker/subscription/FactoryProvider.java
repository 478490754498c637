package gps.speedometer.hud.odometer.mph.tracker.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import gps.speedometer.hud.odometer.mph.tracker.BaseLambda;
import gps.speedometer.hud.odometer.mph.tracker.NoArgFunction;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy.
 */
public final class FactoryProvider extends BaseLambda implements NoArgFunction {
    public final ComponentActivity activity;

    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
