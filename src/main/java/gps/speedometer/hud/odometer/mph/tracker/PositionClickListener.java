package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.setting.ViewHolder;

/**
 * Binds a fixed adapter position to a click so the listener receives it later.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final OnItemSelectListener listener;
    public final int position;

    public PositionClickListener(OnItemSelectListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OnItemSelectListener listener = this.listener;
        int i = this.position;
        int i2 = ViewHolder.ITEM_TYPE;
        // A null listener makes the click a no-op.
        if (listener != null) {
            listener.onItemSelected(i);
        }

    }
}
