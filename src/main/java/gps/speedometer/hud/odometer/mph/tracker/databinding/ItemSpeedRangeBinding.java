/*
 * Holds one row's root ConstraintLayout and its tv_range TextView. inflate inflates the row layout
 * unattached, adds it to the parent only when asked, and then hands the root to bind. bind looks
 * up tv_range and throws at once if it is absent, so a returned binding always has both views.
 */
package gps.speedometer.hud.odometer.mph.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gps.speedometer.hud.odometer.mph.tracker.R;

/**
 * Binds one row of R.layout.item_speed_range, the unit and range lists of the settings screen.
 */
public final class ItemSpeedRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRange;

  public ItemSpeedRangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams without the inflater adding the view;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_speed_range, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedRangeBinding bind(@NonNull View rootView) {
    TextView tvRange = rootView.findViewById(R.id.tv_range);
    if (tvRange == null) {
      // getResourceName gives the full "package:id/tv_range" form, so the message names the exact
      // missing id.
      String missingId = rootView.getResources().getResourceName(R.id.tv_range);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root throws
    // ClassCastException.
    return new ItemSpeedRangeBinding((ConstraintLayout) rootView, tvRange);
  }
}
