/*
 * Binds the item_history layout's views to typed final fields: date, distance, duration and
 * maximum text with their unit labels, plus icons and a spacer. The flow matches the other
 * bindings: inflate creates the tree, bind checks each required id, and the constructor stores the
 * results; getRoot hands back the ConstraintLayout root. A missing id stops bind with a
 * NullPointerException that names it, and a root of any other type fails the cast.
 */
package gps.speedometer.hud.odometer.mph.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gps.speedometer.hud.odometer.mph.tracker.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final Space spaceM0;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxUnit;

  /**
   * Assigns the arguments one-to-one with no checks, so any caller other than bind must supply
   * non-null views itself.
   */
  public ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBg, @NonNull ImageView ivDistance, @NonNull ImageView ivDuration,
      @NonNull ImageView ivMax, @NonNull Space spaceM0, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvMax, @NonNull TextView tvMaxUnit) {
    this.rootLayout = rootView;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivDistance = ivDistance;
    this.ivDuration = ivDuration;
    this.ivMax = ivMax;
    this.spaceM0 = spaceM0;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_width and layout_height attributes are not applied, so a row
   * inflated this way takes whatever default LayoutParams the container that later adds it
   * provides.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container as parent with attachToParent false sizes the root from its XML attributes
   * but leaves attaching to the caller, as containers such as RecyclerView require; passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from iv_arrow to tv_max_unit; e.g. a layout lacking only
   * tv_max_unit passes eleven checks and then throws, naming tv_max_unit.
   */
  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_duration;
      ImageView ivDuration = rootView.findViewById(id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_max;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.space_m0;
      Space spaceM0 = rootView.findViewById(id);
      if (spaceM0 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = rootView.findViewById(id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all twelve lookups have succeeded.
      return new ItemHistoryBinding((ConstraintLayout) rootView, ivArrow, ivBg, ivDistance,
          ivDuration, ivMax, spaceM0, tvDate, tvDistance, tvDistanceUnit, tvDuration, tvMax,
          tvMaxUnit);
    }
    // Turns the failed id into its full resource name, so the message points at the view in the
    // XML rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
