/*
 * Binds one item_subs layout, a ConstraintLayout holding title, price, original price, check,
 * fire, background and recommend views, to final fields. inflate creates the tree and bind
 * verifies each ID in a fixed order, returning the binding or throwing with the resource name of
 * the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gps.speedometer.hud.odometer.mph.tracker.R;

public final class ItemSubsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind requires the view with this ID to be a TextView and callers can set
   * text on it directly.
   */
  @NonNull
  public final TextView ivBgRecommend;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemSubsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBgRecommend,
      @NonNull ImageView ivCheck, @NonNull ImageView ivFire, @NonNull ImageView ivItemBg,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBgRecommend = ivBgRecommend;
    this.ivCheck = ivCheck;
    this.ivFire = ivFire;
    this.ivItemBg = ivItemBg;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only shapes the root's layout parameters, and
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_subs, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg_recommend;
      // The generic result is cast on assignment, so a view with this ID but of another class
      // throws ClassCastException rather than taking the missing-ID path.
      TextView ivBgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRecommend == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_item_bg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of the
      // wrong type fails here with ClassCastException.
      return new ItemSubsBinding((ConstraintLayout) rootView, ivBgRecommend, ivCheck, ivFire,
          ivItemBg, tvOriginalPrice, tvPrice, tvTitle);
    }
    // Example: if iv_bg_recommend and iv_check exist but iv_fire does not, id is R.id.iv_fire and
    // the message names it; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
