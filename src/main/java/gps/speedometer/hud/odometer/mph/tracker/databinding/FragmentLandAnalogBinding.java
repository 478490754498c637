/*
 * Connects the inflated analog speedometer layout to typed references, so callers never look views
 * up by ID themselves. Callers inflate through one of the two inflate methods, or pass an already
 * inflated view to bind; each path ends in bind. bind searches the layout tree once for each
 * required view and passes them all to the constructor, which only stores them in final fields. If
 * any view is absent, no binding is built and an exception names the missing ID.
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
import gps.speedometer.hud.odometer.mph.tracker.view.AnalogPointer;

/**
 * Implements ViewBinding, so generic code can reach the root view through getRoot without knowing
 * this layout. Every field is final and set once in the constructor, so a binding always points at
 * the views of exactly one inflation.
 */
public final class FragmentLandAnalogBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view; bind fills it by casting the view it was given, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Custom dial view from this app; like every other field, bind has already confirmed it exists
   * before it is stored here.
   */
  @NonNull
  public final AnalogPointer analog;

  @NonNull
  public final View avgBg;

  @NonNull
  public final View bgPause;

  @NonNull
  public final View bgStart;

  @NonNull
  public final View bgStop;

  @NonNull
  public final View blackBg;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View durationBg;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views are positioned against;
   * they are kept here even though they draw nothing.
   */
  @NonNull
  public final Guideline gl0;

  @NonNull
  public final Guideline glCenter;

  /**
   * A ConstraintLayout Group applies its visibility to all of the views it references, so showing
   * or hiding this one view affects several at once.
   */
  @NonNull
  public final Group groupStart;

  @NonNull
  public final Group groupStop;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final ImageView ivSatelliteSignal;

  @NonNull
  public final ImageView ivSatelliteSignalGray;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStop;

  /**
   * Third-party loading indicator view from the SpinKit library.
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

  /**
   * Only assigns references and does no lookups or checks, so arguments are stored as given; bind
   * is the path that guarantees none of them is null.
   */
  public FragmentLandAnalogBinding(@NonNull ConstraintLayout rootView, @NonNull AnalogPointer analog,
      @NonNull View avgBg, @NonNull View bgPause, @NonNull View bgStart, @NonNull View bgStop,
      @NonNull View blackBg, @NonNull ConstraintLayout clSearch, @NonNull View durationBg,
      @NonNull Guideline gl0, @NonNull Guideline glCenter, @NonNull Group groupStart,
      @NonNull Group groupStop, @NonNull ImageView ivPause, @NonNull ImageView ivSatellite,
      @NonNull ImageView ivSatelliteSignal, @NonNull ImageView ivSatelliteSignalGray,
      @NonNull ImageView ivStart, @NonNull ImageView ivStop, @NonNull SpinKitView progress,
      @NonNull TextView textDistance, @NonNull TextView textDuration,
      @NonNull TextView tvAllSatellite, @NonNull TextView tvAvg, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvAvgUnit, @NonNull TextView tvConnectedSatellite,
      @NonNull TextView tvCurrentSpeed, @NonNull TextView tvCurrentSpeedUnit,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvLoading, @NonNull TextView tvMax, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvMaxUnit, @NonNull TextView tvPause, @NonNull TextView tvSlash,
      @NonNull TextView tvStart, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.analog = analog;
    this.avgBg = avgBg;
    this.bgPause = bgPause;
    this.bgStart = bgStart;
    this.bgStop = bgStop;
    this.blackBg = blackBg;
    this.clSearch = clSearch;
    this.durationBg = durationBg;
    this.gl0 = gl0;
    this.glCenter = glCenter;
    this.groupStart = groupStart;
    this.groupStop = groupStop;
    this.ivPause = ivPause;
    this.ivSatellite = ivSatellite;
    this.ivSatelliteSignal = ivSatelliteSignal;
    this.ivSatelliteSignalGray = ivSatelliteSignalGray;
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
   * Returns the same ConstraintLayout instance on every call, namely the view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent; use the
   * three-argument form when the view will be placed in a known container.
   */
  @NonNull
  public static FragmentLandAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when attachToParent is true, so the view is added by
    // hand below and inflate always returns the layout's own root rather than the parent. Passing
    // the parent still lets the root's layout params be generated for that parent type.
    View root = inflater.inflate(R.layout.fragment_land_analog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, after inflation has finished, so the view is added
      // to the parent as a whole.
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so inflated and pre-existing views go through the same checks.
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required view and builds the binding only when all 40 are
   * found. The view passed in becomes the root, so it must be the top of this layout, not a child.
   */
  @NonNull
  public static FragmentLandAnalogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the return and falls through
    // to the error code below. Because id is set before every lookup, it always holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.analog;
      // findViewById returns the found view already typed as the variable's type; a view with this
      // ID but a different class would fail with a ClassCastException here, not a null.
      AnalogPointer analog = rootView.findViewById(id);
      if (analog == null) {
        break missingId;
      }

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

      id = R.id.black_bg;
      View blackBg = rootView.findViewById(id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.duration_bg;
      View durationBg = rootView.findViewById(id);
      if (durationBg == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so a layout that drops one fails to bind
      // even though nothing visible is missing.
      id = R.id.gl_0;
      Guideline gl0 = rootView.findViewById(id);
      if (gl0 == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = rootView.findViewById(id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.group_start;
      Group groupStart = rootView.findViewById(id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.group_stop;
      Group groupStop = rootView.findViewById(id);
      if (groupStop == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      ImageView ivSatellite = rootView.findViewById(id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.iv_satellite_signal;
      ImageView ivSatelliteSignal = rootView.findViewById(id);
      if (ivSatelliteSignal == null) {
        break missingId;
      }

      id = R.id.iv_satellite_signal_gray;
      ImageView ivSatelliteSignalGray = rootView.findViewById(id);
      if (ivSatelliteSignalGray == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      // If this lookup fails, the last successful one was ivStop, and the exception names
      // R.id.progress, because id was just reassigned.
      id = R.id.progress;
      SpinKitView progress = rootView.findViewById(id);
      if (progress == null) {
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

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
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

      id = R.id.tv_pause;
      TextView tvPause = rootView.findViewById(id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = rootView.findViewById(id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Final lookup; reaching past this check means all 40 views were found, each non-null, which
      // is what the NonNull fields rely on.
      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; most of the parameters
      // share the TextView or View type, so a swap would still compile but connect the wrong view
      // to a field.
      return new FragmentLandAnalogBinding((ConstraintLayout) rootView, analog, avgBg, bgPause,
          bgStart, bgStop, blackBg, clSearch, durationBg, gl0, glCenter, groupStart, groupStop,
          ivPause, ivSatellite, ivSatelliteSignal, ivSatelliteSignalGray, ivStart, ivStop, progress,
          textDistance, textDuration, tvAllSatellite, tvAvg, tvAvgSpeed, tvAvgUnit,
          tvConnectedSatellite, tvCurrentSpeed, tvCurrentSpeedUnit, tvDistance, tvDistanceUnit,
          tvDuration, tvLoading, tvMax, tvMaxSpeed, tvMaxUnit, tvPause, tvSlash, tvStart, tvStop);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name, so the message shows which view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so any caller that catches that type also catches a layout
    // that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
