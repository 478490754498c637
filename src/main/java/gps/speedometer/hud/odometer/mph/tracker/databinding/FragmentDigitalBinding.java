/*
 * Binds the views of the fragment_digital layout to final typed fields, one per looked-up id plus
 * the root. The inflate overloads create the tree and call bind. bind finds twenty-three child
 * views in a fixed order and passes them to the constructor. If a view cannot be found, binding
 * stops with a NullPointerException naming its resource. Unlike the analog binding, it has no
 * AnalogPointer, Guideline or satellite-signal images and adds ivSpeedBg; its remaining fields
 * share names and types with that class.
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
import androidx.viewbinding.ViewBinding;

import gps.speedometer.hud.odometer.mph.tracker.R;

/**
 * Implementing ViewBinding exposes the root through getRoot to code that handles bindings without
 * knowing their concrete class.
 */
public final class FragmentDigitalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before constructing;
   * getRoot hands back this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ImageView ivAvgBg;

  @NonNull
  public final ImageView ivDistanceBg;

  @NonNull
  public final ImageView ivDurationBg;

  @NonNull
  public final ImageView ivMaxBg;

  @NonNull
  public final ImageView ivSatellite;

  /**
   * Found under R.id.iv_speed_bg; it is the one field this class has that the analog binding
   * lacks.
   */
  @NonNull
  public final ImageView ivSpeedBg;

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

  public FragmentDigitalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibSwitch,
      @NonNull ImageView ivAvgBg, @NonNull ImageView ivDistanceBg, @NonNull ImageView ivDurationBg,
      @NonNull ImageView ivMaxBg, @NonNull ImageView ivSatellite, @NonNull ImageView ivSpeedBg,
      @NonNull TextView textDistance, @NonNull TextView textDuration,
      @NonNull TextView tvAllSatellite, @NonNull TextView tvAvg, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvAvgUnit, @NonNull TextView tvConnectedSatellite,
      @NonNull TextView tvCurrentSpeed, @NonNull TextView tvCurrentSpeedUnit,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvMax, @NonNull TextView tvMaxSpeed, @NonNull TextView tvMaxUnit,
      @NonNull TextView tvSlash) {
    this.rootView = rootView;
    this.ibSwitch = ibSwitch;
    this.ivAvgBg = ivAvgBg;
    this.ivDistanceBg = ivDistanceBg;
    this.ivDurationBg = ivDurationBg;
    this.ivMaxBg = ivMaxBg;
    this.ivSatellite = ivSatellite;
    this.ivSpeedBg = ivSpeedBg;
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
   * Returns the layout's own root as stored by the constructor, never the container passed to
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are ignored, and the returned root is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's root rather than the parent, so bind
    // searches the right tree; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_digital, parent, false);
    // Attachment is done by hand here, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from fragment_digital; each findViewById call searches rootView and
   * everything below it.
   */
  @NonNull
  public static FragmentDigitalBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block to the error path below, while success returns from
    // inside it, so code after the block runs only when a view is missing.
    missingId: {
      // The order of these lookups decides which id is reported: if ib_switch is absent, id stays
      // R.id.ib_switch and none of the other twenty-two lookups run.
      id = R.id.ib_switch;
      ImageButton ibSwitch = rootView.findViewById(id);
      if (ibSwitch == null) {
        break missingId;
      }

      id = R.id.iv_avg_bg;
      ImageView ivAvgBg = rootView.findViewById(id);
      if (ivAvgBg == null) {
        break missingId;
      }

      id = R.id.iv_distance_bg;
      ImageView ivDistanceBg = rootView.findViewById(id);
      if (ivDistanceBg == null) {
        break missingId;
      }

      id = R.id.iv_duration_bg;
      ImageView ivDurationBg = rootView.findViewById(id);
      if (ivDurationBg == null) {
        break missingId;
      }

      id = R.id.iv_max_bg;
      ImageView ivMaxBg = rootView.findViewById(id);
      if (ivMaxBg == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      ImageView ivSatellite = rootView.findViewById(id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.iv_speed_bg;
      ImageView ivSpeedBg = rootView.findViewById(id);
      if (ivSpeedBg == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = rootView.findViewById(id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.tv_all_satellite;
      TextView tvAllSatellite = rootView.findViewById(id);
      if (tvAllSatellite == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = rootView.findViewById(id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_unit;
      TextView tvAvgUnit = rootView.findViewById(id);
      if (tvAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_connected_satellite;
      TextView tvConnectedSatellite = rootView.findViewById(id);
      if (tvConnectedSatellite == null) {
        break missingId;
      }

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = rootView.findViewById(id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_current_speed_unit;
      TextView tvCurrentSpeedUnit = rootView.findViewById(id);
      if (tvCurrentSpeedUnit == null) {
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

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = rootView.findViewById(id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = rootView.findViewById(id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = rootView.findViewById(id);
      if (tvSlash == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child lookup succeeded.
      return new FragmentDigitalBinding((ConstraintLayout) rootView, ibSwitch, ivAvgBg, ivDistanceBg,
          ivDurationBg, ivMaxBg, ivSatellite, ivSpeedBg, textDistance, textDuration, tvAllSatellite,
          tvAvg, tvAvgSpeed, tvAvgUnit, tvConnectedSatellite, tvCurrentSpeed, tvCurrentSpeedUnit,
          tvDistance, tvDistanceUnit, tvDuration, tvMax, tvMaxSpeed, tvMaxUnit, tvSlash);
    }
    // Converts the failing int id into its package:type/entry resource name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
