/*
 * Forwards a click to the dialog's own click listener, then dismisses the dialog.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ActionDialog dialog;

    public DialogDismissClickListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The listener runs first, while the dialog is still showing.
        dialog.clickListener.onClick(view);
        dialog.dismiss();
    }
}
