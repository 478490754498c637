/*
 * One listener per subscription row, holding that row's adapter position and item.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.subscription.SubsAdapter;

/** Selects the subscription of this row. */
public final class ItemClickListener implements View.OnClickListener {
    public final SubsAdapter adapter;
    public final int position;
    public final SubsItem item;

    public ItemClickListener(SubsAdapter adapter, int position, SubsItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Storing the position and then redrawing every row moves the selected mark from the old
        // row to this one; a registered listener is then told which item was picked.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(item);
        }
    }
}
