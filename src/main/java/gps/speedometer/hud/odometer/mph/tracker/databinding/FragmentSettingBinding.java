/*
 * Wraps the settings screen's inflated view tree in an object that holds a typed, non-null
 * reference to each child view it needs, plus a nested binding for the included ad layout. An
 * instance comes from inflate, which inflates the layout resource, attaches it to a parent only if
 * asked, and hands the root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind searches each ID in a fixed order and throws at the first one it cannot find, so
 * any instance it returns has every field set. The fields are final and assigned once in the
 * constructor, and the object keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.view.InterceptConstraintLayout;
import gps.speedometer.hud.odometer.mph.tracker.view.SeekBar;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The root of the tree passed to bind, which getRoot returns; bind casts it to
   * InterceptConstraintLayout rather than searching for it.
   */
  @NonNull
  public final InterceptConstraintLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final View bgFeedback;

  @NonNull
  public final View bgMore;

  @NonNull
  public final View bgPrivacy;

  @NonNull
  public final View bgShare;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child by
   * ID.
   */
  @NonNull
  public final InterceptConstraintLayout clSetting;

  /**
   * gl0 through gl8 are nine Guideline views, each found by its own ID and checked like any other
   * child.
   */
  @NonNull
  public final Guideline gl0;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final Guideline gl7;

  @NonNull
  public final Guideline gl8;

  @NonNull
  public final ImageButton ibFeedback;

  @NonNull
  public final ImageButton ibMaxWarning;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageButton ibPrivacy;

  @NonNull
  public final ImageButton ibRange;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ImageButton ibUnit;

  @NonNull
  public final ImageView ivRangeTriangle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivUnitTriangle;

  @NonNull
  public final RecyclerView rvRange;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Nested binding for the included ad layout, built by IncludeShortAdBinding.bind from the view
   * found under R.id.short_ad, so callers get typed access instead of the raw view.
   */
  @NonNull
  public final IncludeShortAdBinding shortAd;

  @NonNull
  public final Space spaceRange;

  @NonNull
  public final Space spaceUnit;

  @NonNull
  public final TextView tvCurrentRange;

  @NonNull
  public final TextView tvCurrentUnit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMaxWarning;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  public FragmentSettingBinding(@NonNull InterceptConstraintLayout rootView,
      @NonNull RelativeLayout banner, @NonNull View bgFeedback, @NonNull View bgMore,
      @NonNull View bgPrivacy, @NonNull View bgShare, @NonNull InterceptConstraintLayout clSetting,
      @NonNull Guideline gl0, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
      @NonNull Guideline gl6, @NonNull Guideline gl7, @NonNull Guideline gl8,
      @NonNull ImageButton ibFeedback, @NonNull ImageButton ibMaxWarning,
      @NonNull ImageButton ibMore, @NonNull ImageButton ibPrivacy, @NonNull ImageButton ibRange,
      @NonNull ImageButton ibReturn, @NonNull ImageButton ibShare, @NonNull ImageButton ibSwitch,
      @NonNull ImageButton ibUnit, @NonNull ImageView ivRangeTriangle, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivUnitTriangle, @NonNull RecyclerView rvRange,
      @NonNull RecyclerView rvUnit, @NonNull SeekBar seekBar, @NonNull IncludeShortAdBinding shortAd,
      @NonNull Space spaceRange, @NonNull Space spaceUnit, @NonNull TextView tvCurrentRange,
      @NonNull TextView tvCurrentUnit, @NonNull TextView tvFeedback,
      @NonNull TextView tvMaxWarning, @NonNull TextView tvMore, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRange, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgFeedback = bgFeedback;
    this.bgMore = bgMore;
    this.bgPrivacy = bgPrivacy;
    this.bgShare = bgShare;
    this.clSetting = clSetting;
    this.gl0 = gl0;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.gl7 = gl7;
    this.gl8 = gl8;
    this.ibFeedback = ibFeedback;
    this.ibMaxWarning = ibMaxWarning;
    this.ibMore = ibMore;
    this.ibPrivacy = ibPrivacy;
    this.ibRange = ibRange;
    this.ibReturn = ibReturn;
    this.ibShare = ibShare;
    this.ibSwitch = ibSwitch;
    this.ibUnit = ibUnit;
    this.ivRangeTriangle = ivRangeTriangle;
    this.ivTopBg = ivTopBg;
    this.ivUnitTriangle = ivUnitTriangle;
    this.rvRange = rvRange;
    this.rvUnit = rvUnit;
    this.seekBar = seekBar;
    this.shortAd = shortAd;
    this.spaceRange = spaceRange;
    this.spaceUnit = spaceUnit;
    this.tvCurrentRange = tvCurrentRange;
    this.tvCurrentUnit = tvCurrentUnit;
    this.tvFeedback = tvFeedback;
    this.tvMaxWarning = tvMaxWarning;
    this.tvMore = tvMore;
    this.tvPrivacy = tvPrivacy;
    this.tvRange = tvRange;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the narrower InterceptConstraintLayout type rather than View, so callers can use that
   * class's members without a cast.
   */
  @Override
  @NonNull
  public InterceptConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not applied; use the
   * three-argument form when the view will go into a known container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the root.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the call returns the layout's own root rather than the
    // parent, while the parent still supplies the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step sets it before searching, so after a break
    // it still names the view that was not found.
    int id;
    // Labeled block: a break skips the return and goes straight to the error code, so the method
    // either returns a complete binding or throws. Checks run top to bottom, so if both bg_more
    // and tv_title were absent, the message would name bg_more.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_feedback;
      View bgFeedback = rootView.findViewById(id);
      if (bgFeedback == null) {
        break missingId;
      }

      id = R.id.bg_more;
      View bgMore = rootView.findViewById(id);
      if (bgMore == null) {
        break missingId;
      }

      id = R.id.bg_privacy;
      View bgPrivacy = rootView.findViewById(id);
      if (bgPrivacy == null) {
        break missingId;
      }

      id = R.id.bg_share;
      View bgShare = rootView.findViewById(id);
      if (bgShare == null) {
        break missingId;
      }

      // No search here: the root is cast and used directly. If the root is not an
      // InterceptConstraintLayout, a ClassCastException is thrown at this point, after the five
      // lookups above have passed.
      InterceptConstraintLayout clSetting = (InterceptConstraintLayout) rootView;

      id = R.id.gl_0;
      Guideline gl0 = rootView.findViewById(id);
      if (gl0 == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = rootView.findViewById(id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl_3;
      Guideline gl3 = rootView.findViewById(id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl_4;
      Guideline gl4 = rootView.findViewById(id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl_5;
      Guideline gl5 = rootView.findViewById(id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.gl_6;
      Guideline gl6 = rootView.findViewById(id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.gl_7;
      Guideline gl7 = rootView.findViewById(id);
      if (gl7 == null) {
        break missingId;
      }

      id = R.id.gl_8;
      Guideline gl8 = rootView.findViewById(id);
      if (gl8 == null) {
        break missingId;
      }

      id = R.id.ib_feedback;
      ImageButton ibFeedback = rootView.findViewById(id);
      if (ibFeedback == null) {
        break missingId;
      }

      id = R.id.ib_max_warning;
      ImageButton ibMaxWarning = rootView.findViewById(id);
      if (ibMaxWarning == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = rootView.findViewById(id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.ib_privacy;
      ImageButton ibPrivacy = rootView.findViewById(id);
      if (ibPrivacy == null) {
        break missingId;
      }

      id = R.id.ib_range;
      ImageButton ibRange = rootView.findViewById(id);
      if (ibRange == null) {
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

      id = R.id.ib_unit;
      ImageButton ibUnit = rootView.findViewById(id);
      if (ibUnit == null) {
        break missingId;
      }

      id = R.id.iv_range_triangle;
      ImageView ivRangeTriangle = rootView.findViewById(id);
      if (ivRangeTriangle == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_unit_triangle;
      ImageView ivUnitTriangle = rootView.findViewById(id);
      if (ivUnitTriangle == null) {
        break missingId;
      }

      id = R.id.rv_range;
      RecyclerView rvRange = rootView.findViewById(id);
      if (rvRange == null) {
        break missingId;
      }

      id = R.id.rv_unit;
      RecyclerView rvUnit = rootView.findViewById(id);
      if (rvUnit == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.short_ad;
      // Taken as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding built next.
      View shortAd = rootView.findViewById(id);
      if (shortAd == null) {
        break missingId;
      }
      // Built right after this view's own null check, so the nested binding exists before the
      // remaining lookups run.
      IncludeShortAdBinding binding_shortAd = IncludeShortAdBinding.bind(shortAd);

      id = R.id.space_range;
      Space spaceRange = rootView.findViewById(id);
      if (spaceRange == null) {
        break missingId;
      }

      id = R.id.space_unit;
      Space spaceUnit = rootView.findViewById(id);
      if (spaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_current_range;
      TextView tvCurrentRange = rootView.findViewById(id);
      if (tvCurrentRange == null) {
        break missingId;
      }

      id = R.id.tv_current_unit;
      TextView tvCurrentUnit = rootView.findViewById(id);
      if (tvCurrentUnit == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_max_warning;
      TextView tvMaxWarning = rootView.findViewById(id);
      if (tvMaxWarning == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the rootView
      // argument, so rootView and clSetting refer to the same object.
      return new FragmentSettingBinding((InterceptConstraintLayout) rootView, banner, bgFeedback,
          bgMore, bgPrivacy, bgShare, clSetting, gl0, gl1, gl2, gl3, gl4, gl5, gl6, gl7, gl8,
          ibFeedback, ibMaxWarning, ibMore, ibPrivacy, ibRange, ibReturn, ibShare, ibSwitch, ibUnit,
          ivRangeTriangle, ivTopBg, ivUnitTriangle, rvRange, rvUnit, seekBar, binding_shortAd,
          spaceRange, spaceUnit, tvCurrentRange, tvCurrentUnit, tvFeedback, tvMaxWarning, tvMore,
          tvPrivacy, tvRange, tvShare, tvTitle, tvUnit);
    }
    // Turns the saved integer ID into its resource name so the message identifies the view. The
    // local String reuses the label's name, which Java allows because labels and variables are
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so it propagates to whoever called bind or inflate, and a
    // handler for that type also catches a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
