/*
 * Runs the subscription offer screen. onCreate wires the continue and close clicks, builds the
 * cancel description with a tappable, dimmed span over its clickable phrase, and puts the lazily
 * created SubsAdapter into the product list. It then subscribes to SubsViewModel's items through
 * FunctionObserver and launches RefreshSubsListTask in the view model's scope to load them. The
 * view model comes from a ViewModelLazy fed by the three provider classes in this package, and the
 * binding is read through ViewBindingProperty using the property reference built in the static
 * block.
 */
package gps.speedometer.hud.odometer.mph.tracker.subscription;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import gps.speedometer.hud.odometer.mph.tracker.Analytics;
import gps.speedometer.hud.odometer.mph.tracker.CloseClickListener;
import gps.speedometer.hud.odometer.mph.tracker.ContinueClickListener;
import gps.speedometer.hud.odometer.mph.tracker.LinkClickSpan;
import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.SubsListObserver;
import gps.speedometer.hud.odometer.mph.tracker.ViewClicks;
import gps.speedometer.hud.odometer.mph.tracker.ViewBindingProperty;
import gps.speedometer.hud.odometer.mph.tracker.base.BaseActivity;
import gps.speedometer.hud.odometer.mph.tracker.databinding.FragmentSubscriptionBinding;
import gps.speedometer.hud.odometer.mph.tracker.subscription.vm.SubsViewModel;
import gps.speedometer.hud.odometer.mph.tracker.subscription.vm.RefreshSubsListTask;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubscriptionActivity extends BaseActivity {
    /**
     * Filled in the static initializer, which runs before any instance exists, so index 0 is ready
     * when onCreate reads the binding.
     */
    public static final KProperty<Object>[] bindingDelegates;
    /**
     * Resolved on the first getValue from the activity's store, factory and extras; later calls
     * return the same SubsViewModel.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubsViewModel.class), new ViewModelStoreProvider(this), new FactoryProvider(this), new CreationExtrasProvider(this));
    public final ViewBindingProperty binding = new ViewBindingProperty(FragmentSubscriptionBinding.class);
    /**
     * AdapterFactory runs once, on the first getAdapter call, and the result is cached.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);

    @Override // androidx.activity.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentSubscriptionBinding fragmentSubscriptionBinding = (FragmentSubscriptionBinding) this.binding.getValue(this, bindingDelegates[0]);
        Button btnContinue = fragmentSubscriptionBinding.btnContinue;
        ViewClicks.setOnClick(btnContinue, new ContinueClickListener(this));
        ImageView ivClose = fragmentSubscriptionBinding.ivClose;
        ViewClicks.setOnClick(ivClose, new CloseClickListener(this));
        TextView textView = fragmentSubscriptionBinding.tvCancelDesc;
        String descTemplate = getString(R.string.cancel_anytime_desc);
        String clickString = getString(R.string.cancel_anytime_desc_click);
        // This plain text is replaced further down by the spanned version.
        textView.setText(String.format(descTemplate, Arrays.copyOf(new Object[]{clickString}, 1)));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String clickText = getString(R.string.cancel_anytime_desc_click);
        // turn the clickable part of the description into a dimmed link
        try {
            String descFormat = getString(R.string.cancel_anytime_desc);
            String desc = String.format(descFormat, Arrays.copyOf(new Object[]{clickText}, 1));
            spannableStringBuilder.append(desc);
            // If the phrase is not found, start is -1 and setSpan throws; the catch then leaves
            // the plain description in the builder with no link or colour.
            int start = StringsKt.indexOf(desc, clickText, 0, false);
            // Text typed right after the link would extend it.
            spannableStringBuilder.setSpan(new LinkClickSpan(), start, clickText.length() + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#99FFFFFF")), start, clickText.length() + start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } catch (Exception unused) {
        }
        // Without LinkMovementMethod, taps on the TextView are not dispatched to clickable spans
        // in its text.
        fragmentSubscriptionBinding.tvCancelDesc.setMovementMethod(LinkMovementMethod.getInstance());
        fragmentSubscriptionBinding.tvCancelDesc.setText(spannableStringBuilder);
        // A transparent highlight stops the link from flashing a background colour when tapped.
        fragmentSubscriptionBinding.tvCancelDesc.setHighlightColor(0);
        fragmentSubscriptionBinding.rvProducts.setAdapter(getAdapter());
        ((SubsViewModel) this.viewModel.getValue()).items.observe(this, new FunctionObserver(new SubsListObserver(this)));
        SubsViewModel subsViewModel = (SubsViewModel) this.viewModel.getValue();
        // viewModelScope is cancelled when the view model is cleared, not when this activity
        // instance is destroyed for a configuration change, so the refresh can outlive a rotation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(subsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshSubsListTask(this, subsViewModel, null));
    }

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        // Logs the close before the default back handling runs.
        Analytics.logEvent("subscribe_page_click", "close");
        super.onBackPressed();
    }

    public final SubsAdapter getAdapter() {
        // The cast is needed because the lazy delegate is untyped.
        return (SubsAdapter) this.adapter$delegate.getValue();
    }

    static {
        // The reference names the binding property and its getter; it is only passed to the
        // binding delegate's getValue.
        KProperty[] kPropertyArr = {new PropertyReference1Impl(SubscriptionActivity.class, "mBinding", "getMBinding()Lgps/speedometer/hud/odometer/mph/tracker/databinding/FragmentSubscriptionBinding;", 0)};
        bindingDelegates = kPropertyArr;
    }
}
