/*
 * Gives typed access to the views of the fragment_subscription layout: the continue button, the
 * feature icons and labels, the products RecyclerView, the close image and the cancel texts.
 * inflate creates the tree and passes its root to bind. bind checks each required ID in order and
 * throws on the first one missing. The root is an InterceptConstraintLayout and is exposed both as
 * rootView and as clSetting, which bind fills with the same object.
 */
package gps.speedometer.hud.odometer.mph.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.view.InterceptConstraintLayout;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  public final InterceptConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clGroupFeatures;

  /**
   * Never looked up: bind sets it to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final InterceptConstraintLayout clSetting;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHud;

  @NonNull
  public final ImageView ivNoAd;

  @NonNull
  public final ImageView ivNoLimit;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Only the RecyclerView container is bound; the views of its items are not part of this binding.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelDesc;

  @NonNull
  public final TextView tvHud;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvNoLimit;

  @NonNull
  public final TextView tvReport;

  /**
   * bind passes the same view for rootView and clSetting; this constructor does not check that
   * they match.
   */
  public FragmentSubscriptionBinding(@NonNull InterceptConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout clGroupFeatures,
      @NonNull InterceptConstraintLayout clSetting, @NonNull ImageView ivClose,
      @NonNull ImageView ivHud, @NonNull ImageView ivNoAd, @NonNull ImageView ivNoLimit,
      @NonNull ImageView ivReport, @NonNull ImageView ivTopImg, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelDesc, @NonNull TextView tvHud,
      @NonNull TextView tvNoAd, @NonNull TextView tvNoLimit, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clGroupFeatures = clGroupFeatures;
    this.clSetting = clSetting;
    this.ivClose = ivClose;
    this.ivHud = ivHud;
    this.ivNoAd = ivNoAd;
    this.ivNoLimit = ivNoLimit;
    this.ivReport = ivReport;
    this.ivTopImg = ivTopImg;
    this.rvProducts = rvProducts;
    this.tvCancel = tvCancel;
    this.tvCancelDesc = tvCancelDesc;
    this.tvHud = tvHud;
    this.tvNoAd = tvNoAd;
    this.tvNoLimit = tvNoLimit;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public InterceptConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout parameters; attaching is handled explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block either through the return at its end or through a break
    // that leaves id set to the missing view's ID.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches below the root only and returns null when nothing matches; a
      // match of the wrong class throws ClassCastException on this assignment.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_group_features;
      ConstraintLayout clGroupFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clGroupFeatures == null) {
        break missingId;
      }

      // Taken from the root by a cast between the lookups; a root of another type throws
      // ClassCastException here, after btn_continue and cl_group_features have already been found.
      InterceptConstraintLayout clSetting = (InterceptConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hud;
      ImageView ivHud = ViewBindings.findChildViewById(rootView, id);
      if (ivHud == null) {
        break missingId;
      }

      id = R.id.iv_no_ad;
      ImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.iv_no_limit;
      ImageView ivNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLimit == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_desc;
      TextView tvCancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDesc == null) {
        break missingId;
      }

      id = R.id.tv_hud;
      TextView tvHud = ViewBindings.findChildViewById(rootView, id);
      if (tvHud == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      TextView tvNoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_no_limit;
      TextView tvNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLimit == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and clSetting hold the same object.
      return new FragmentSubscriptionBinding((InterceptConstraintLayout) rootView, btnContinue,
          clGroupFeatures, clSetting, ivClose, ivHud, ivNoAd, ivNoLimit, ivReport, ivTopImg,
          rvProducts, tvCancel, tvCancelDesc, tvHud, tvNoAd, tvNoLimit, tvReport);
    }
    // For example, with btn_continue present but cl_group_features absent, the break leaves id at
    // R.id.cl_group_features and the message names that entry; the views after it in lookup order
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
