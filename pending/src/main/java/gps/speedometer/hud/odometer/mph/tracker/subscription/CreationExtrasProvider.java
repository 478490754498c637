package gps.speedometer.hud.odometer.mph.tracker.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import gps.speedometer.hud.odometer.mph.tracker.BaseLambda;
import gps.speedometer.hud.odometer.mph.tracker.NoArgFunction;

/**
 * Supplies the activity's default creation extras, such as intent arguments, to the ViewModel
 * factory.
 */
public final class CreationExtrasProvider extends BaseLambda implements NoArgFunction {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
