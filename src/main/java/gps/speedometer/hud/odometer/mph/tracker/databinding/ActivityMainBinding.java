/*
 * Binds the activity_main layout to typed, non-null references for its root and its child views.
 * Control runs from either inflate overload, which builds the layout tree, into bind. bind looks
 * up each required id under the root and hands the results to the constructor; it can also be
 * called directly on a tree inflated elsewhere. Every reference is final and fixed at
 * construction, so one instance stays tied to one view tree. A missing id stops binding with an
 * exception naming that id, and the constructor is reached only after every lookup has succeeded,
 * so bind never returns a partly filled instance.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import gps.speedometer.hud.odometer.mph.tracker.R;

/**
 * Holds the layout root plus 38 child views, each found by id in bind; all fields are public and
 * final, so callers read them directly and cannot replace them.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is another class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The Group fields are ConstraintLayout helpers whose visibility is applied to the views they
   * reference, so changing one group's visibility shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupExit;

  @NonNull
  public final Group groupGps;

  @NonNull
  public final Group groupPermission;

  @NonNull
  public final Group groupRate;

  @NonNull
  public final Group groupUnit;

  @NonNull
  public final ImageView iv5Star;

  @NonNull
  public final ImageView ivExitBg;

  @NonNull
  public final ImageView ivGpsBg;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivRateTop;

  @NonNull
  public final ImageView ivUnitBg;

  /**
   * The mask fields are typed only as View, so bind does no cast for them and a view of any class
   * under the matching id is accepted.
   */
  @NonNull
  public final View maskExit;

  @NonNull
  public final View maskGps;

  @NonNull
  public final View maskPermission;

  @NonNull
  public final View maskRate;

  @NonNull
  public final View maskUnit;

  /**
   * bind casts the lookup result for this id, so the layout element carrying it must be a
   * FragmentContainerView or a subclass.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView rateClose;

  @NonNull
  public final TextView textChoose;

  @NonNull
  public final TextView textExit;

  @NonNull
  public final TextView textGps;

  @NonNull
  public final TextView tv5Star;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDear;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitCancel;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvGpsCancel;

  @NonNull
  public final TextView tvKmph;

  @NonNull
  public final TextView tvKnot;

  @NonNull
  public final TextView tvMph;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvRateDes;

  @NonNull
  public final TextView tvRateTitle;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Group groupExit,
      @NonNull Group groupGps, @NonNull Group groupPermission, @NonNull Group groupRate,
      @NonNull Group groupUnit, @NonNull ImageView iv5Star, @NonNull ImageView ivExitBg,
      @NonNull ImageView ivGpsBg, @NonNull ImageView ivPermission, @NonNull ImageView ivRate,
      @NonNull ImageView ivRateTop, @NonNull ImageView ivUnitBg, @NonNull View maskExit,
      @NonNull View maskGps, @NonNull View maskPermission, @NonNull View maskRate,
      @NonNull View maskUnit, @NonNull FragmentContainerView navHostFragment,
      @NonNull ImageView rateClose, @NonNull TextView textChoose, @NonNull TextView textExit,
      @NonNull TextView textGps, @NonNull TextView tv5Star, @NonNull TextView tvAllow,
      @NonNull TextView tvCancel, @NonNull TextView tvDear, @NonNull TextView tvDone,
      @NonNull TextView tvExit, @NonNull TextView tvExitCancel, @NonNull TextView tvGps,
      @NonNull TextView tvGpsCancel, @NonNull TextView tvKmph, @NonNull TextView tvKnot,
      @NonNull TextView tvMph, @NonNull TextView tvPermissionDes, @NonNull TextView tvRateDes,
      @NonNull TextView tvRateTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.groupExit = groupExit;
    this.groupGps = groupGps;
    this.groupPermission = groupPermission;
    this.groupRate = groupRate;
    this.groupUnit = groupUnit;
    this.iv5Star = iv5Star;
    this.ivExitBg = ivExitBg;
    this.ivGpsBg = ivGpsBg;
    this.ivPermission = ivPermission;
    this.ivRate = ivRate;
    this.ivRateTop = ivRateTop;
    this.ivUnitBg = ivUnitBg;
    this.maskExit = maskExit;
    this.maskGps = maskGps;
    this.maskPermission = maskPermission;
    this.maskRate = maskRate;
    this.maskUnit = maskUnit;
    this.navHostFragment = navHostFragment;
    this.rateClose = rateClose;
    this.textChoose = textChoose;
    this.textExit = textExit;
    this.textGps = textGps;
    this.tv5Star = tv5Star;
    this.tvAllow = tvAllow;
    this.tvCancel = tvCancel;
    this.tvDear = tvDear;
    this.tvDone = tvDone;
    this.tvExit = tvExit;
    this.tvExitCancel = tvExitCancel;
    this.tvGps = tvGps;
    this.tvGpsCancel = tvGpsCancel;
    this.tvKmph = tvKmph;
    this.tvKnot = tvKnot;
    this.tvMph = tvMph;
    this.tvPermissionDes = tvPermissionDes;
    this.tvRateDes = tvRateDes;
    this.tvRateTitle = tvRateTitle;
  }

  /**
   * Returns the same ConstraintLayout each time, narrowing the View return type of ViewBinding so
   * callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, and layout_ attributes on the root element,
   * which need a parent to build LayoutParams, are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; a non-null parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and parent null, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout that lacks a required id fails here as
    // well.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants and returns the first match for an id, so
   * if an id is duplicated, bind takes whichever occurrence that search reaches first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    // Labeled block: any null lookup breaks out to the code after the block and skips the
    // constructor call; reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.animation_view;
      // The cast runs before the null check; casting null succeeds, but a view of another class
      // under this id throws ClassCastException rather than the missing-id exception.
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so when several ids are absent
      // only the earliest in this sequence is reported. Example: if animation_view and group_exit
      // are found but group_gps is not, id still equals R.id.group_gps at the break.
      id = R.id.group_exit;
      Group groupExit = (Group) rootView.findViewById(id);
      if (groupExit == null) {
        break missingId;
      }

      id = R.id.group_gps;
      Group groupGps = (Group) rootView.findViewById(id);
      if (groupGps == null) {
        break missingId;
      }

      id = R.id.group_permission;
      Group groupPermission = (Group) rootView.findViewById(id);
      if (groupPermission == null) {
        break missingId;
      }

      id = R.id.group_rate;
      Group groupRate = (Group) rootView.findViewById(id);
      if (groupRate == null) {
        break missingId;
      }

      id = R.id.group_unit;
      Group groupUnit = (Group) rootView.findViewById(id);
      if (groupUnit == null) {
        break missingId;
      }

      id = R.id.iv_5_star;
      ImageView iv5Star = (ImageView) rootView.findViewById(id);
      if (iv5Star == null) {
        break missingId;
      }

      id = R.id.iv_exit_bg;
      ImageView ivExitBg = (ImageView) rootView.findViewById(id);
      if (ivExitBg == null) {
        break missingId;
      }

      id = R.id.iv_gps_bg;
      ImageView ivGpsBg = (ImageView) rootView.findViewById(id);
      if (ivGpsBg == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      ImageView ivPermission = (ImageView) rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = (ImageView) rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_rate_top;
      ImageView ivRateTop = (ImageView) rootView.findViewById(id);
      if (ivRateTop == null) {
        break missingId;
      }

      id = R.id.iv_unit_bg;
      ImageView ivUnitBg = (ImageView) rootView.findViewById(id);
      if (ivUnitBg == null) {
        break missingId;
      }

      id = R.id.mask_exit;
      View maskExit = rootView.findViewById(id);
      if (maskExit == null) {
        break missingId;
      }

      id = R.id.mask_gps;
      View maskGps = rootView.findViewById(id);
      if (maskGps == null) {
        break missingId;
      }

      id = R.id.mask_permission;
      View maskPermission = rootView.findViewById(id);
      if (maskPermission == null) {
        break missingId;
      }

      id = R.id.mask_rate;
      View maskRate = rootView.findViewById(id);
      if (maskRate == null) {
        break missingId;
      }

      id = R.id.mask_unit;
      View maskUnit = rootView.findViewById(id);
      if (maskUnit == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.rate_close;
      ImageView rateClose = (ImageView) rootView.findViewById(id);
      if (rateClose == null) {
        break missingId;
      }

      id = R.id.text_choose;
      TextView textChoose = (TextView) rootView.findViewById(id);
      if (textChoose == null) {
        break missingId;
      }

      id = R.id.text_exit;
      TextView textExit = (TextView) rootView.findViewById(id);
      if (textExit == null) {
        break missingId;
      }

      id = R.id.text_gps;
      TextView textGps = (TextView) rootView.findViewById(id);
      if (textGps == null) {
        break missingId;
      }

      id = R.id.tv_5_star;
      TextView tv5Star = (TextView) rootView.findViewById(id);
      if (tv5Star == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = (TextView) rootView.findViewById(id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dear;
      TextView tvDear = (TextView) rootView.findViewById(id);
      if (tvDear == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_cancel;
      TextView tvExitCancel = (TextView) rootView.findViewById(id);
      if (tvExitCancel == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = (TextView) rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_gps_cancel;
      TextView tvGpsCancel = (TextView) rootView.findViewById(id);
      if (tvGpsCancel == null) {
        break missingId;
      }

      id = R.id.tv_kmph;
      TextView tvKmph = (TextView) rootView.findViewById(id);
      if (tvKmph == null) {
        break missingId;
      }

      id = R.id.tv_knot;
      TextView tvKnot = (TextView) rootView.findViewById(id);
      if (tvKnot == null) {
        break missingId;
      }

      id = R.id.tv_mph;
      TextView tvMph = (TextView) rootView.findViewById(id);
      if (tvMph == null) {
        break missingId;
      }

      id = R.id.tv_permission_des;
      TextView tvPermissionDes = (TextView) rootView.findViewById(id);
      if (tvPermissionDes == null) {
        break missingId;
      }

      id = R.id.tv_rate_des;
      TextView tvRateDes = (TextView) rootView.findViewById(id);
      if (tvRateDes == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = (TextView) rootView.findViewById(id);
      if (tvRateTitle == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the cast of rootView to ConstraintLayout
      // happens here, after all child lookups.
      return new ActivityMainBinding((ConstraintLayout) rootView, animationView, groupExit,
          groupGps, groupPermission, groupRate, groupUnit, iv5Star, ivExitBg, ivGpsBg,
          ivPermission, ivRate, ivRateTop, ivUnitBg, maskExit, maskGps, maskPermission, maskRate,
          maskUnit, navHostFragment, rateClose, textChoose, textExit, textGps, tv5Star, tvAllow,
          tvCancel, tvDear, tvDone, tvExit, tvExitCancel, tvGps, tvGpsCancel, tvKmph, tvKnot, tvMph,
          tvPermissionDes, tvRateDes, tvRateTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, ending in
    // id/group_gps in the example above; it throws Resources.NotFoundException if the id has no
    // name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resource name, so a layout that drops or
    // renames a required id fails at bind time with that name rather than later, when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
