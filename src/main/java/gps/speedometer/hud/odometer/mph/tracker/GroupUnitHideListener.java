package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

public final class GroupUnitHideListener implements View.OnClickListener {
    public final MainActivity activity;

    public GroupUnitHideListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View obj) {
        MainActivity mainActivity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        // 8 is View.GONE, so the group also stops taking layout space.
        mainActivity.getBinding().groupUnit.setVisibility(8);
        // Hiding the group and removing unitBackCallback go together; hiding alone would leave
        // that callback registered.
        mainActivity.unitBackCallback.remove();
    }
}
