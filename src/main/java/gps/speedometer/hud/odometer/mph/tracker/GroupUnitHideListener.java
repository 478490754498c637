/*
 * On click, hides the unit group in the activity's binding and removes the activity's
 * unitBackCallback, so both happen together in one tap.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

public final class GroupUnitHideListener implements View.OnClickListener {
    public final MainActivity activity;

    public GroupUnitHideListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getBinding().groupUnit.setVisibility(View.GONE);
        activity.unitBackCallback.remove();
    }
}
