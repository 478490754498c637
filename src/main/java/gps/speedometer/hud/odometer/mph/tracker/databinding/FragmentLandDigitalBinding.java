/*
 * Holds typed references to the views of the fragment_land_digital layout so callers can use them
 * without their own id lookups. The inflate methods build the view tree from that layout resource
 * and pass its root to bind. bind can also be called directly on a view that was already inflated.
 * It looks up each stored view by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. When every lookup succeeds, it passes the views to the constructor,
 * which keeps them in public final fields for the life of the binding.
 */
package gps.speedometer.hud.odometer.mph.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import gps.speedometer.hud.odometer.mph.tracker.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the view tree
 * it was built from. A freshly inflated tree needs a new binding from inflate or bind.
 */
public final class FragmentLandDigitalBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View avgBg;

  @NonNull
  public final View bgPause;

  @NonNull
  public final View bgStart;

  @NonNull
  public final View bgStop;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View durationBg;

  /**
   * A ConstraintLayout Guideline positions other views through their constraints and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline glCenter;

  /**
   * A ConstraintLayout Group passes a visibility change on to every view it references in the
   * layout. This lets a set of controls be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupStart;

  /**
   * Works like groupStart: it is a Group whose visibility changes apply to each view it
   * references.
   */
  @NonNull
  public final Group groupStop;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final ImageView ivSpeedBg;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStop;

  /**
   * A SpinKitView from the spinkit library, which draws an animated loading indicator.
   */
  @NonNull
  public final SpinKitView progress;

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
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  public FragmentLandDigitalBinding(@NonNull ConstraintLayout rootView, @NonNull View avgBg,
      @NonNull View bgPause, @NonNull View bgStart, @NonNull View bgStop,
      @NonNull ConstraintLayout clSearch, @NonNull View durationBg, @NonNull Guideline glCenter,
      @NonNull Group groupStart, @NonNull Group groupStop, @NonNull ImageView ivPause,
      @NonNull ImageView ivSatellite, @NonNull ImageView ivSpeedBg, @NonNull ImageView ivStart,
      @NonNull ImageView ivStop, @NonNull SpinKitView progress, @NonNull TextView textDistance,
      @NonNull TextView textDuration, @NonNull TextView tvAllSatellite, @NonNull TextView tvAvg,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvAvgUnit,
      @NonNull TextView tvConnectedSatellite, @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvCurrentSpeedUnit, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration, @NonNull TextView tvLoading,
      @NonNull TextView tvMax, @NonNull TextView tvMaxSpeed, @NonNull TextView tvMaxUnit,
      @NonNull TextView tvPause, @NonNull TextView tvSlash, @NonNull TextView tvStart,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.avgBg = avgBg;
    this.bgPause = bgPause;
    this.bgStart = bgStart;
    this.bgStop = bgStop;
    this.clSearch = clSearch;
    this.durationBg = durationBg;
    this.glCenter = glCenter;
    this.groupStart = groupStart;
    this.groupStop = groupStop;
    this.ivPause = ivPause;
    this.ivSatellite = ivSatellite;
    this.ivSpeedBg = ivSpeedBg;
    this.ivStart = ivStart;
    this.ivStop = ivStop;
    this.progress = progress;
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
    this.tvLoading = tvLoading;
    this.tvMax = tvMax;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxUnit = tvMaxUnit;
    this.tvPause = tvPause;
    this.tvSlash = tvSlash;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  /**
   * Required by ViewBinding. It returns the same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is no container to create layout params for the root, so the root's
   * own layout_* attributes cannot be applied. Use the three-argument form when the eventual
   * parent is known.
   */
  @NonNull
  public static FragmentLandDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so it returns the inflated root rather than the parent.
    // The parent, when present, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_land_digital, parent, false);
    // Attaching is done by hand here instead. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. findViewById searches rootView and all of
   * its descendants.
   */
  @NonNull
  public static FragmentLandDigitalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. The break skips the return and leaves
    // id set to the lookup that failed, and the code after the block turns that id into an
    // exception. Checks run in the order written, so when both bg_start and tv_stop are absent,
    // the error names bg_start.
    missingId: {
      id = R.id.avg_bg;
      View avgBg = rootView.findViewById(id);
      if (avgBg == null) {
        break missingId;
      }

      id = R.id.bg_pause;
      View bgPause = rootView.findViewById(id);
      if (bgPause == null) {
        break missingId;
      }

      id = R.id.bg_start;
      View bgStart = rootView.findViewById(id);
      if (bgStart == null) {
        break missingId;
      }

      id = R.id.bg_stop;
      View bgStop = rootView.findViewById(id);
      if (bgStop == null) {
        break missingId;
      }

      id = R.id.cl_search;
      // If a view exists under this id but is of another class, the cast throws ClassCastException
      // instead of the missing-view exception. The same holds for each cast lookup below.
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.duration_bg;
      View durationBg = rootView.findViewById(id);
      if (durationBg == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = (Guideline) rootView.findViewById(id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.group_start;
      Group groupStart = (Group) rootView.findViewById(id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.group_stop;
      Group groupStop = (Group) rootView.findViewById(id);
      if (groupStop == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      ImageView ivSatellite = (ImageView) rootView.findViewById(id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.iv_speed_bg;
      ImageView ivSpeedBg = (ImageView) rootView.findViewById(id);
      if (ivSpeedBg == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = (ImageView) rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.progress;
      SpinKitView progress = (SpinKitView) rootView.findViewById(id);
      if (progress == null) {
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

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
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

      id = R.id.tv_pause;
      TextView tvPause = (TextView) rootView.findViewById(id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = (TextView) rootView.findViewById(id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after all the lookups have passed.
      return new FragmentLandDigitalBinding((ConstraintLayout) rootView, avgBg, bgPause, bgStart,
          bgStop, clSearch, durationBg, glCenter, groupStart, groupStop, ivPause, ivSatellite,
          ivSpeedBg, ivStart, ivStop, progress, textDistance, textDuration, tvAllSatellite, tvAvg,
          tvAvgSpeed, tvAvgUnit, tvConnectedSatellite, tvCurrentSpeed, tvCurrentSpeedUnit,
          tvDistance, tvDistanceUnit, tvDuration, tvLoading, tvMax, tvMaxSpeed, tvMaxUnit, tvPause,
          tvSlash, tvStart, tvStop);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, for example one
    // ending in id/tv_stop. The message then names the view as it appears in the layout rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is reported at bind time with its id,
    // instead of leaving a null field to fail later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
