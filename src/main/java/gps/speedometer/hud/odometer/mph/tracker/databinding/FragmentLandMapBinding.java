/*
 * Binds the fragment_land_map layout to typed, final fields so callers reach its views without
 * repeated lookups. A caller gets an instance through inflate, which builds the view tree from the
 * layout resource and hands its root to bind, or by calling bind on a tree that already exists.
 * bind looks up each required ID once, in a fixed order, and casts each result to its field type.
 * Only when every lookup succeeds does it pass the views to the constructor. The first ID it
 * cannot find ends the lookups and raises an exception naming that ID. The fields are final, so an
 * instance keeps pointing at the views captured at bind time.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.view.MapViewInPager;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; every field is
 * final and marked NonNull because bind refuses to construct an instance unless each of its
 * lookups returned a view.
 */
public final class FragmentLandMapBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout only after all child lookups succeed, so a
   * tree whose root is another class fails with a ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgPause;

  @NonNull
  public final View bgStart;

  @NonNull
  public final View bgStop;

  @NonNull
  public final View bgStopAndPause;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Held as a plain View, so code that needs Guideline-specific methods must cast it;
   * FragmentMapBinding types its own gl_center field as Guideline instead.
   */
  @NonNull
  public final View glCenter;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * setting visibility on groupStart or groupStop switches all of its referenced views at once.
   */
  @NonNull
  public final Group groupStart;

  @NonNull
  public final Group groupStop;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final ImageView ivSpeedBg;

  @NonNull
  public final ImageView ivSpeedInfoBg;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final MapViewInPager map;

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
   * Stores each view as given and performs no checks of its own; the NonNull contract is kept by
   * bind, so code calling this constructor directly must supply non-null views itself.
   */
  public FragmentLandMapBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPause,
      @NonNull View bgStart, @NonNull View bgStop, @NonNull View bgStopAndPause,
      @NonNull ConstraintLayout clSearch, @NonNull View glCenter, @NonNull Group groupStart,
      @NonNull Group groupStop, @NonNull ImageButton ibSwitch, @NonNull ImageView ivMyLocation,
      @NonNull ImageView ivPause, @NonNull ImageView ivSatellite, @NonNull ImageView ivSpeedBg,
      @NonNull ImageView ivSpeedInfoBg, @NonNull ImageView ivStart, @NonNull ImageView ivStop,
      @NonNull MapViewInPager map, @NonNull SpinKitView progress, @NonNull TextView textDistance,
      @NonNull TextView textDuration, @NonNull TextView tvAllSatellite, @NonNull TextView tvAvg,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvAvgUnit,
      @NonNull TextView tvConnectedSatellite, @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvCurrentSpeedUnit, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration, @NonNull TextView tvLoading,
      @NonNull TextView tvMax, @NonNull TextView tvMaxSpeed, @NonNull TextView tvMaxUnit,
      @NonNull TextView tvPause, @NonNull TextView tvSlash, @NonNull TextView tvStart,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.bgPause = bgPause;
    this.bgStart = bgStart;
    this.bgStop = bgStop;
    this.bgStopAndPause = bgStopAndPause;
    this.clSearch = clSearch;
    this.glCenter = glCenter;
    this.groupStart = groupStart;
    this.groupStop = groupStop;
    this.ibSwitch = ibSwitch;
    this.ivMyLocation = ivMyLocation;
    this.ivPause = ivPause;
    this.ivSatellite = ivSatellite;
    this.ivSpeedBg = ivSpeedBg;
    this.ivSpeedInfoBg = ivSpeedInfoBg;
    this.ivStart = ivStart;
    this.ivStop = ivStop;
    this.map = map;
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
   * Returns the view bind received as its root, typed as ConstraintLayout; this is the view to
   * attach or hand to the framework, not the map or any other child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams until the caller adds the root to some parent.
   */
  @NonNull
  public static FragmentLandMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLandMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build LayoutParams that
    // suit that parent, and returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_land_map, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root; addView then
    // uses the LayoutParams produced by the inflate call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws while the inflated view is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Resolves each required ID against rootView and its descendants, in the order the fields are
   * declared. Each step writes its ID into id before searching, so when a lookup returns null the
   * break leaves id holding exactly that ID for the error below. A view found with the wrong class
   * fails at its cast with a ClassCastException, not with the missing-ID exception.
   */
  @NonNull
  public static FragmentLandMapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return at its end or by a break at the first missing
    // view; only the break path reaches the exception after the block.
    missingId: {
      // Example: if bg_pause is found but bg_start is not, the break leaves id equal to
      // R.id.bg_start, and the message ends with that resource's full name; IDs after it are never
      // searched.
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

      id = R.id.bg_stop_and_pause;
      View bgStopAndPause = rootView.findViewById(id);
      if (bgStopAndPause == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.gl_center;
      View glCenter = rootView.findViewById(id);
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

      id = R.id.ib_switch;
      ImageButton ibSwitch = (ImageButton) rootView.findViewById(id);
      if (ibSwitch == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = (ImageView) rootView.findViewById(id);
      if (ivMyLocation == null) {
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

      id = R.id.iv_speed_info_bg;
      ImageView ivSpeedInfoBg = (ImageView) rootView.findViewById(id);
      if (ivSpeedInfoBg == null) {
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

      id = R.id.map;
      MapViewInPager map = (MapViewInPager) rootView.findViewById(id);
      if (map == null) {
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

      // Last of thirty-eight lookups; reaching the return below means each of them found a view.
      id = R.id.tv_stop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; it is cast here, after every child lookup has
      // already passed.
      return new FragmentLandMapBinding((ConstraintLayout) rootView, bgPause, bgStart, bgStop,
          bgStopAndPause, clSearch, glCenter, groupStart, groupStop, ibSwitch, ivMyLocation,
          ivPause, ivSatellite, ivSpeedBg, ivSpeedInfoBg, ivStart, ivStop, map, progress,
          textDistance, textDuration, tvAllSatellite, tvAvg, tvAvgSpeed, tvAvgUnit,
          tvConnectedSatellite, tvCurrentSpeed, tvCurrentSpeedUnit, tvDistance, tvDistanceUnit,
          tvDuration, tvLoading, tvMax, tvMaxSpeed, tvMaxUnit, tvPause, tvSlash, tvStart, tvStop);
    }
    // getResourceName turns the int ID into its package-qualified resource name, so the message
    // names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a binding failure must catch
    // that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
