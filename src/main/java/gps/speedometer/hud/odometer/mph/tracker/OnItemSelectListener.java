package gps.speedometer.hud.odometer.mph.tracker;

/** Told which row of a settings list was picked. */
public interface OnItemSelectListener {
    /**
     * position indexes the picked row in the list that was tapped.
     */
    void onItemSelected(int position);
}
