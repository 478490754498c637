/*
 * Gives typed access to the views of the history screen's layout, with each view looked up once
 * and kept in a final field. A caller either goes through one of the inflate overloads, which end
 * in bind, or passes an already inflated root straight to bind. bind finds every view by its
 * resource ID in a fixed order. It builds the binding only when all of them are present, and
 * otherwise throws an exception that names the first ID it could not find. getRoot hands back the
 * root ConstraintLayout under which the other views were found.
 */
package gps.speedometer.hud.odometer.mph.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gps.speedometer.hud.odometer.mph.tracker.R;

/**
 * Every field is final and set only by the constructor, so a binding keeps pointing at the view
 * objects it was built with; a new view tree needs a new inflate or bind.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupNotNull;

  @NonNull
  public final Group groupNull;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTotalBg;

  @NonNull
  public final ImageView ivTotalDistanceBg;

  @NonNull
  public final ImageView ivTotalSpeedBg;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Space spaceD0;

  @NonNull
  public final Space spaceD1;

  @NonNull
  public final Space spaceM0;

  @NonNull
  public final Space spaceM1;

  @NonNull
  public final Space spaceN0;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textMaxSpeed;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxSpeedUnit;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that makes
   * sure none of them is null before calling this.
   */
  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNotNull,
      @NonNull Group groupNull, @NonNull ImageButton ibReturn, @NonNull ImageView ivNull,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivTotalBg,
      @NonNull ImageView ivTotalDistanceBg, @NonNull ImageView ivTotalSpeedBg,
      @NonNull RecyclerView rvHistory, @NonNull Space spaceD0, @NonNull Space spaceD1,
      @NonNull Space spaceM0, @NonNull Space spaceM1, @NonNull Space spaceN0,
      @NonNull TextView textDistance, @NonNull TextView textMaxSpeed, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvMaxSpeedUnit, @NonNull TextView tvNull, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupNotNull = groupNotNull;
    this.groupNull = groupNull;
    this.ibReturn = ibReturn;
    this.ivNull = ivNull;
    this.ivTopBg = ivTopBg;
    this.ivTotalBg = ivTotalBg;
    this.ivTotalDistanceBg = ivTotalDistanceBg;
    this.ivTotalSpeedBg = ivTotalSpeedBg;
    this.rvHistory = rvHistory;
    this.spaceD0 = spaceD0;
    this.spaceD1 = spaceD1;
    this.spaceM0 = spaceM0;
    this.spaceM1 = spaceM1;
    this.spaceN0 = spaceN0;
    this.textDistance = textDistance;
    this.textMaxSpeed = textMaxSpeed;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and is not
    // attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says: with a non-null parent the inflater still
    // builds layout parameters for the root from it, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that
    // failed, which is what the error message reports.
    int id;
    // A lookup that returns null breaks out of this labeled block past the return, and the return
    // at its end is unconditional, so the throw below is reached only that way.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the earliest here is
      // named, with group_not_null checked first.
      id = R.id.group_not_null;
      Group groupNotNull = rootView.findViewById(id);
      if (groupNotNull == null) {
        break missingId;
      }

      id = R.id.group_null;
      Group groupNull = rootView.findViewById(id);
      if (groupNull == null) {
        break missingId;
      }

      id = R.id.ib_return;
      ImageButton ibReturn = rootView.findViewById(id);
      if (ibReturn == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView ivNull = rootView.findViewById(id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_total_bg;
      ImageView ivTotalBg = rootView.findViewById(id);
      if (ivTotalBg == null) {
        break missingId;
      }

      id = R.id.iv_total_distance_bg;
      ImageView ivTotalDistanceBg = rootView.findViewById(id);
      if (ivTotalDistanceBg == null) {
        break missingId;
      }

      id = R.id.iv_total_speed_bg;
      ImageView ivTotalSpeedBg = rootView.findViewById(id);
      if (ivTotalSpeedBg == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.space_d0;
      Space spaceD0 = rootView.findViewById(id);
      if (spaceD0 == null) {
        break missingId;
      }

      id = R.id.space_d1;
      Space spaceD1 = rootView.findViewById(id);
      if (spaceD1 == null) {
        break missingId;
      }

      id = R.id.space_m0;
      Space spaceM0 = rootView.findViewById(id);
      if (spaceM0 == null) {
        break missingId;
      }

      id = R.id.space_m1;
      Space spaceM1 = rootView.findViewById(id);
      if (spaceM1 == null) {
        break missingId;
      }

      id = R.id.space_n0;
      Space spaceN0 = rootView.findViewById(id);
      if (spaceN0 == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_max_speed;
      TextView textMaxSpeed = rootView.findViewById(id);
      if (textMaxSpeed == null) {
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

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = rootView.findViewById(id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_unit;
      TextView tvMaxSpeedUnit = rootView.findViewById(id);
      if (tvMaxSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException even when every child was found.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, groupNotNull, groupNull,
          ibReturn, ivNull, ivTopBg, ivTotalBg, ivTotalDistanceBg, ivTotalSpeedBg, rvHistory,
          spaceD0, spaceD1, spaceM0, spaceM1, spaceN0, textDistance, textMaxSpeed, tvDistance,
          tvDistanceUnit, tvMaxSpeed, tvMaxSpeedUnit, tvNull, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception carrying that name, so callers of bind or inflate are not forced to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
