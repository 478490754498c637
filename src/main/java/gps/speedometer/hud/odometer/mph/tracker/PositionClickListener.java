/*
 * Click listener bound to one fixed position. Each click reports that position to the
 * OnItemSelectListener, and a null listener makes clicks do nothing.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;


public final class PositionClickListener implements View.OnClickListener {

    public final OnItemSelectListener listener;
    public final int position;

    public PositionClickListener(OnItemSelectListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }
}
