package gps.speedometer.hud.odometer.mph.tracker.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import gps.speedometer.hud.odometer.mph.tracker.BaseLambda;
import gps.speedometer.hud.odometer.mph.tracker.NoArgFunction;

/**
 * Supplies the activity's ViewModelStore, so the view model lives for the activity's retained
 * scope.
 */
public final class ViewModelStoreProvider extends BaseLambda implements NoArgFunction {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
