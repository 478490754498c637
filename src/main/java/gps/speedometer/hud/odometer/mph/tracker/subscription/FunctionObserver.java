/*
 * Wraps a SubsListObserver function as a LiveData Observer, passing each onChanged value straight
 * to that function; SubscriptionActivity uses it to receive updates to SubsViewModel's item list.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription;

import androidx.lifecycle.Observer;

import gps.speedometer.hud.odometer.mph.tracker.SubsListObserver;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(SubsListObserver function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    /**
     * Equality and hashCode both depend only on the wrapped function, so two wrappers around the
     * same function compare equal and hash alike.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
