/*
 * Shows a Dialog that is supplied through the public dialog field and passes cancel events on to
 * cancelListener when one is set. Both fields need to be assigned before the fragment creates its
 * dialog.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener = null;
    public Dialog dialog = null;

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no dialog supplied, setShowsDialog(false) keeps the fragment from trying to show
        // one, and null is returned.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
