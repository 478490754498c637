/*
 * Builds the stop prompt from the DialogStopBinding layout and wires its two text buttons. The
 * stop button gets a DialogDismissClickListener that holds this dialog, and through it
 * clickListener, while cancel only dismisses.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import gps.speedometer.hud.odometer.mph.tracker.databinding.DialogStopBinding;

/**
 * The stop prompt: stop runs clickListener and closes the prompt, cancel only closes it.
 */
public class ActionDialog extends Dialog {
    public final View.OnClickListener clickListener;

    public ActionDialog(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogStopBinding binding = DialogStopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvStop.setOnClickListener(new DialogDismissClickListener(this));
        binding.tvCancel.setOnClickListener(view -> dismiss());
    }
}
