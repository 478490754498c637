/*
 * Binds the fragment_map layout to typed, final fields, following the same pattern as
 * FragmentLandMapBinding but over a different set of views. inflate builds the tree from the
 * layout resource and passes its root to bind, and bind can also be called on an existing tree.
 * bind searches the twenty-four required IDs in a fixed order and casts each hit to its field
 * type. It constructs the binding only when all of them are present, and otherwise throws with the
 * name of the first missing ID.
 */
package gps.speedometer.hud.odometer.mph.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.view.MapViewInPager;

/**
 * Fields are final and NonNull because bind builds an instance only after every lookup succeeds;
 * compared with FragmentLandMapBinding this binding has an ibRotate button and no start, stop or
 * pause views, groups, progress or loading views.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Guideline here, while FragmentLandMapBinding holds its gl_center as a plain View, so
   * the cast in bind fails if this layout's gl_center is some other class.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageButton ibRotate;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ImageView ivMapInfoBg;

  @NonNull
  public final ImageView ivMapSpeedBg;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final MapViewInPager map;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView tvAllSatellite;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgUnit;

  @NonNull
  public final TextView tvConnectedSatellite;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvCurrentSpeedUnit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvSlash;

  /**
   * Assigns each argument unchanged, with no null checks; only bind guarantees the NonNull
   * annotations, so direct callers carry that duty themselves.
   */
  public FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glCenter,
      @NonNull ImageButton ibRotate, @NonNull ImageButton ibSwitch, @NonNull ImageView ivMapInfoBg,
      @NonNull ImageView ivMapSpeedBg, @NonNull ImageView ivMyLocation,
      @NonNull ImageView ivSatellite, @NonNull MapViewInPager map,
      @NonNull TextView textDistance, @NonNull TextView textDuration,
      @NonNull TextView tvAllSatellite, @NonNull TextView tvAvg, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvAvgUnit, @NonNull TextView tvConnectedSatellite,
      @NonNull TextView tvCurrentSpeed, @NonNull TextView tvCurrentSpeedUnit,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvMax, @NonNull TextView tvMaxSpeed, @NonNull TextView tvMaxUnit,
      @NonNull TextView tvSlash) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.ibRotate = ibRotate;
    this.ibSwitch = ibSwitch;
    this.ivMapInfoBg = ivMapInfoBg;
    this.ivMapSpeedBg = ivMapSpeedBg;
    this.ivMyLocation = ivMyLocation;
    this.ivSatellite = ivSatellite;
    this.map = map;
    this.textDistance = textDistance;
    this.textDuration = textDuration;
    this.tvAllSatellite = tvAllSatellite;
    this.tvAvg = tvAvg;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgUnit = tvAvgUnit;
    this.tvConnectedSatellite = tvConnectedSatellite;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvCurrentSpeedUnit = tvCurrentSpeedUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvMax = tvMax;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxUnit = tvMaxUnit;
    this.tvSlash = tvSlash;
  }

  /**
   * Gives back the ConstraintLayout bind was called with, which is the view to attach or return to
   * the framework.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific LayoutParams until the caller
   * adds it to a parent.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is invoked on it without a
   * check.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent, while a given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a lookup failure throws with the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up every required ID once, recording it in id first so that a failed lookup leaves its
   * ID behind for the error message. A view of the wrong class stops the method with a
   * ClassCastException at its cast instead.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this block happens only through a break on a null lookup; success returns
    // from inside it.
    missingId: {
      // Example: if every view through map is found but text_distance is missing, id holds
      // R.id.text_distance at the break and the exception names it; no later ID is searched.
      id = R.id.gl_center;
      Guideline glCenter = (Guideline) rootView.findViewById(id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.ib_rotate;
      ImageButton ibRotate = (ImageButton) rootView.findViewById(id);
      if (ibRotate == null) {
        break missingId;
      }

      id = R.id.ib_switch;
      ImageButton ibSwitch = (ImageButton) rootView.findViewById(id);
      if (ibSwitch == null) {
        break missingId;
      }

      id = R.id.iv_map_info_bg;
      ImageView ivMapInfoBg = (ImageView) rootView.findViewById(id);
      if (ivMapInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_map_speed_bg;
      ImageView ivMapSpeedBg = (ImageView) rootView.findViewById(id);
      if (ivMapSpeedBg == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = (ImageView) rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      ImageView ivSatellite = (ImageView) rootView.findViewById(id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.map;
      MapViewInPager map = (MapViewInPager) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = (TextView) rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = (TextView) rootView.findViewById(id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.tv_all_satellite;
      TextView tvAllSatellite = (TextView) rootView.findViewById(id);
      if (tvAllSatellite == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = (TextView) rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = (TextView) rootView.findViewById(id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_unit;
      TextView tvAvgUnit = (TextView) rootView.findViewById(id);
      if (tvAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_connected_satellite;
      TextView tvConnectedSatellite = (TextView) rootView.findViewById(id);
      if (tvConnectedSatellite == null) {
        break missingId;
      }

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = (TextView) rootView.findViewById(id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_current_speed_unit;
      TextView tvCurrentSpeedUnit = (TextView) rootView.findViewById(id);
      if (tvCurrentSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = (TextView) rootView.findViewById(id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = (TextView) rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = (TextView) rootView.findViewById(id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = (TextView) rootView.findViewById(id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = (TextView) rootView.findViewById(id);
      if (tvSlash == null) {
        break missingId;
      }

      // Only reached when all twenty-four lookups succeeded; the root is cast to ConstraintLayout
      // here rather than looked up.
      return new FragmentMapBinding((ConstraintLayout) rootView, glCenter, ibRotate, ibSwitch,
          ivMapInfoBg, ivMapSpeedBg, ivMyLocation, ivSatellite, map, textDistance, textDuration,
          tvAllSatellite, tvAvg, tvAvgSpeed, tvAvgUnit, tvConnectedSatellite, tvCurrentSpeed,
          tvCurrentSpeedUnit, tvDistance, tvDistanceUnit, tvDuration, tvMax, tvMaxSpeed, tvMaxUnit,
          tvSlash);
    }
    // Converts the recorded int ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the fixed prefix and the resource
    // name, not as a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
