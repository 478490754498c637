package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageClickListener implements View.OnClickListener {

    public final HomePageFragment fragment;

    public HomePageClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomePageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        HomePageDialogListener dialogListener = new HomePageDialogListener(fragment);
        new ActionDialog(context, dialogListener).show();
    }
}
