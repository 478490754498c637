package gps.speedometer.hud.odometer.mph.tracker.subscription;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.Checks;
import gps.speedometer.hud.odometer.mph.tracker.FunctionDelegateHolder;
import gps.speedometer.hud.odometer.mph.tracker.FunctionDescriptor;
import gps.speedometer.hud.odometer.mph.tracker.OneArgFunction;
import gps.speedometer.hud.odometer.mph.tracker.SubsListObserver;

/**
 * Adapts a one-argument function to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    public final OneArgFunction function;

    public FunctionObserver(SubsListObserver function) {
        this.function = function;
    }

    @Override
    public final FunctionDescriptor<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    /**
     * Two observers are equal when they wrap equal functions, so LiveData sees a re-added wrapper
     * of the same function as one observer.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionDelegateHolder) && Checks.areEqual(this.function, ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    /**
     * Hashes by the function to stay consistent with equals.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }
}
