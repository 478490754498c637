package gps.speedometer.hud.odometer.mph.tracker;

import android.content.Context;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.homepage.portrait.HomePageFragment;

public final class HomePageClickListener implements View.OnClickListener {

    public final HomePageFragment fragment;

    public HomePageClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomePageFragment fragment = this.fragment;
        KProperty<Object>[] properties = HomePageFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(fragment, "");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        HomePageDialogListener dialogListener = new HomePageDialogListener(fragment);
        new HomePageDialog(context, dialogListener).show();
    }
}
