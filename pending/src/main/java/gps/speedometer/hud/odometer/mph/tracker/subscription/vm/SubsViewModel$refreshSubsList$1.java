package gps.speedometer.hud.odometer.mph.tracker.subscription.vm;

import androidx.fragment.app.FragmentActivity;

import gps.speedometer.hud.odometer.mph.tracker.Continuation;
import gps.speedometer.hud.odometer.mph.tracker.CoroutineInfo;
import gps.speedometer.hud.odometer.mph.tracker.CoroutineLambda;
import gps.speedometer.hud.odometer.mph.tracker.CoroutineState;
import gps.speedometer.hud.odometer.mph.tracker.Results;
import gps.speedometer.hud.odometer.mph.tracker.Scope;
import gps.speedometer.hud.odometer.mph.tracker.ScopeFunction;
import gps.speedometer.hud.odometer.mph.tracker.SubsFetcher;
import gps.speedometer.hud.odometer.mph.tracker.VoidResult;

@CoroutineInfo(
        className = "gps.speedometer.hud.odometer.mph.tracker.subscription.vm.SubsViewModel$refreshSubsList$1",
        fileName = "SubsViewModel.kt",
        lines = {},
        methodName = "invokeSuspend"
)
public final class SubsViewModel$refreshSubsList$1 extends CoroutineLambda implements ScopeFunction {
    public final FragmentActivity activity;
    public final SubsViewModel viewModel;

    public SubsViewModel$refreshSubsList$1(FragmentActivity activity, SubsViewModel subsViewModel, Continuation<? super SubsViewModel$refreshSubsList$1> continuation) {
        // The arity of 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.viewModel = subsViewModel;
    }

    @Override
    public final Continuation<VoidResult> create(Object obj, Continuation<?> continuation) {
        return (Continuation<VoidResult>) (Continuation) new SubsViewModel$refreshSubsList$1(activity, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubsViewModel$refreshSubsList$1) (Object) create((Scope) scope, (Continuation) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Any failure passed in on resume is rethrown before any work starts.
        Results.throwOnFailure(obj);
        // The reset runs before the fetch so that the new request starts from a cleared state.
        SubsFetcher.reset();
        SubsFetcher.fetch(activity, new SubsViewModel$refreshSubsList$1$1(activity, viewModel));
        // Returns at once without suspending; results arrive later through the observer.
        return VoidResult.INSTANCE;
    }
}
