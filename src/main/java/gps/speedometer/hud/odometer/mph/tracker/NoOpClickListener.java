/*
 * A dialog click listener that ignores every click, shared through the single INSTANCE.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
    }
}
