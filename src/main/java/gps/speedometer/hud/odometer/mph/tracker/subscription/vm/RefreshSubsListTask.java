/*
 * A Kotlin coroutine body that refreshes the subscription list. It resets SubsFetcher, then starts
 * a fetch whose results a PurchaseListObserver turns into display items on the view model. The
 * body never suspends, so it returns Unit as soon as the fetch has started.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription.vm;

import androidx.fragment.app.FragmentActivity;

import gps.speedometer.hud.odometer.mph.tracker.SubsFetcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "gps.speedometer.hud.odometer.mph.tracker.subscription.vm.RefreshSubsListTask",
        f = "SubsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RefreshSubsListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final SubsViewModel viewModel;

    public RefreshSubsListTask(FragmentActivity activity, SubsViewModel subsViewModel, Continuation<? super RefreshSubsListTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.viewModel = subsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same activity and view model, because the
        // coroutine machinery keeps per-run state in the instance.
        return (Continuation<Unit>) (Continuation) new RefreshSubsListTask(activity, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The call builds an instance for this scope and runs it at once, passing Unit as the
        // result to resume with.
        return ((RefreshSubsListTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, it is rethrown here before any work
        // is done.
        ResultKt.throwOnFailure(obj);
        // The reset runs before every fetch, so each refresh starts from a reset fetcher.
        SubsFetcher.reset();
        SubsFetcher.fetch(activity, new PurchaseListObserver(activity, viewModel));
        return Unit.INSTANCE;
    }
}
