/*
 * Gives typed, final references to the views of the fragment_trip_ending layout, so callers read
 * fields instead of repeating findViewById. Control runs from inflate to bind to the constructor:
 * inflate builds the view tree, bind looks up each required id under the root and stops at the
 * first one absent, and the constructor only stores what bind found. The included ad area is
 * handed to IncludeShortAdBinding.bind, so its own required views are checked within the same
 * call. The root has to be a ConstraintLayout, because bind casts it once all lookups have passed.
 */
package gps.speedometer.hud.odometer.mph.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

import gps.speedometer.hud.odometer.mph.tracker.R;

public final class FragmentTripEndingBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind fills it with rootView cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final View bgStart;

  @NonNull
  public final ConstraintLayout clShare;

  /**
   * These guidelines, the Group and the Space fields draw nothing themselves, yet bind still fails
   * if any of them is absent from the layout.
   */
  @NonNull
  public final Guideline glAvgBgStart;

  @NonNull
  public final Guideline glMaxBgEnd;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references.
   */
  @NonNull
  public final Group groupStart;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ImageView ivAvgBg;

  @NonNull
  public final ImageView ivInfoBg;

  @NonNull
  public final ImageView ivMaxBg;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Only a reference is kept here; the binding forwards no lifecycle calls, so the owner has to
   * pass onCreate, onResume and the rest to this MapView for the map to draw.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View mask;

  /**
   * A nested binding for the included ad layout, not a view; its root view is reached through
   * shortAd.getRoot().
   */
  @NonNull
  public final IncludeShortAdBinding shortAd;

  @NonNull
  public final Space spaceM0;

  @NonNull
  public final Space spaceM1;

  @NonNull
  public final Space spaceM2;

  @NonNull
  public final Space spaceM3;

  @NonNull
  public final Space spaceM4;

  @NonNull
  public final Space spaceM5;

  @NonNull
  public final Space spaceMap;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgUnit;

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
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  public FragmentTripEndingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout banner, @NonNull View bgStart, @NonNull ConstraintLayout clShare,
      @NonNull Guideline glAvgBgStart, @NonNull Guideline glMaxBgEnd, @NonNull Group groupStart,
      @NonNull ImageButton ibReturn, @NonNull ImageButton ibShare, @NonNull ImageButton ibSwitch,
      @NonNull ImageView ivAvgBg, @NonNull ImageView ivInfoBg, @NonNull ImageView ivMaxBg,
      @NonNull ImageView ivStart, @NonNull ImageView ivTopBg, @NonNull MapView mapView,
      @NonNull View mask, @NonNull IncludeShortAdBinding shortAd, @NonNull Space spaceM0,
      @NonNull Space spaceM1, @NonNull Space spaceM2, @NonNull Space spaceM3,
      @NonNull Space spaceM4, @NonNull Space spaceM5, @NonNull Space spaceMap,
      @NonNull TextView textDistance, @NonNull TextView textDuration, @NonNull TextView tvAvg,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvAvgUnit, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration,
      @NonNull TextView tvMax, @NonNull TextView tvMaxSpeed, @NonNull TextView tvMaxUnit,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.banner = banner;
    this.bgStart = bgStart;
    this.clShare = clShare;
    this.glAvgBgStart = glAvgBgStart;
    this.glMaxBgEnd = glMaxBgEnd;
    this.groupStart = groupStart;
    this.ibReturn = ibReturn;
    this.ibShare = ibShare;
    this.ibSwitch = ibSwitch;
    this.ivAvgBg = ivAvgBg;
    this.ivInfoBg = ivInfoBg;
    this.ivMaxBg = ivMaxBg;
    this.ivStart = ivStart;
    this.ivTopBg = ivTopBg;
    this.mapView = mapView;
    this.mask = mask;
    this.shortAd = shortAd;
    this.spaceM0 = spaceM0;
    this.spaceM1 = spaceM1;
    this.spaceM2 = spaceM2;
    this.spaceM3 = spaceM3;
    this.spaceM4 = spaceM4;
    this.spaceM5 = spaceM5;
    this.spaceMap = spaceMap;
    this.textDistance = textDistance;
    this.textDuration = textDuration;
    this.tvAvg = tvAvg;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgUnit = tvAvgUnit;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvMax = tvMax;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxUnit = tvMaxUnit;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout the constructor received, ready
   * to serve as the fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and are not applied.
   */
  @NonNull
  public static FragmentTripEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentTripEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type for the root while leaving attachment to the step below, so the view is bound however
    // it ends up attached.
    View root = inflater.inflate(R.layout.fragment_trip_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so an inflated layout missing a required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and builds the binding only if all
   * are found; the first absent id, e.g. bg_start when banner exists but bg_start does not, is
   * turned into its resource name and thrown as a NullPointerException. A root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static FragmentTripEndingBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below; the block cannot end normally, because its
    // last statement returns.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth of the layout.
      RelativeLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_start;
      View bgStart = rootView.findViewById(id);
      if (bgStart == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.gl_avg_bg_start;
      Guideline glAvgBgStart = rootView.findViewById(id);
      if (glAvgBgStart == null) {
        break missingId;
      }

      id = R.id.gl_max_bg_end;
      Guideline glMaxBgEnd = rootView.findViewById(id);
      if (glMaxBgEnd == null) {
        break missingId;
      }

      id = R.id.group_start;
      Group groupStart = rootView.findViewById(id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.ib_return;
      ImageButton ibReturn = rootView.findViewById(id);
      if (ibReturn == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = rootView.findViewById(id);
      if (ibShare == null) {
        break missingId;
      }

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

      id = R.id.iv_info_bg;
      ImageView ivInfoBg = rootView.findViewById(id);
      if (ivInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_max_bg;
      ImageView ivMaxBg = rootView.findViewById(id);
      if (ivMaxBg == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.short_ad;
      // Looked up as a plain View because the include's own binding decides its concrete type.
      View shortAd = rootView.findViewById(id);
      if (shortAd == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming its own missing id, before the
      // lookups after this one run; it also casts this view to UnifiedNativeAdView.
      IncludeShortAdBinding binding_shortAd = IncludeShortAdBinding.bind(shortAd);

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

      id = R.id.space_m2;
      Space spaceM2 = rootView.findViewById(id);
      if (spaceM2 == null) {
        break missingId;
      }

      id = R.id.space_m3;
      Space spaceM3 = rootView.findViewById(id);
      if (spaceM3 == null) {
        break missingId;
      }

      id = R.id.space_m4;
      Space spaceM4 = rootView.findViewById(id);
      if (spaceM4 == null) {
        break missingId;
      }

      id = R.id.space_m5;
      Space spaceM5 = rootView.findViewById(id);
      if (spaceM5 == null) {
        break missingId;
      }

      id = R.id.space_map;
      Space spaceMap = rootView.findViewById(id);
      if (spaceMap == null) {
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

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast of rootView is the only type
      // check on the root, and it runs after all lookups.
      return new FragmentTripEndingBinding((ConstraintLayout) rootView, banner, bgStart, clShare,
          glAvgBgStart, glMaxBgEnd, groupStart, ibReturn, ibShare, ibSwitch, ivAvgBg, ivInfoBg,
          ivMaxBg, ivStart, ivTopBg, mapView, mask, binding_shortAd, spaceM0, spaceM1, spaceM2,
          spaceM3, spaceM4, spaceM5, spaceMap, textDistance, textDuration, tvAvg, tvAvgSpeed,
          tvAvgUnit, tvDate, tvDistance, tvDistanceUnit, tvDuration, tvMax, tvMaxSpeed, tvMaxUnit,
          tvStart, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is more
    // useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than storing a null field means no binding is ever created with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
