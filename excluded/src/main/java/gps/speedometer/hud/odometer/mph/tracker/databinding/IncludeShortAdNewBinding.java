/*
 * Binds the include_short_ad_new layout, whose root is a Google Mobile Ads NativeAdView, to typed
 * fields for its download button, background, icon, image, title and description views. inflate
 * builds the tree and hands its root to bind. bind casts the root, looks up each child by ID in
 * order, and either returns the binding or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.view.RoundedImageView;

public final class IncludeShortAdNewBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  /**
   * Same object as rootView: bind fills both from a cast of the root, so this is a second name for
   * the root.
   */
  @NonNull
  public final NativeAdView NativeAdViewShortAd;

  @NonNull
  public final Button btDownload;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public IncludeShortAdNewBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAdView NativeAdViewShortAd, @NonNull Button btDownload,
      @NonNull ConstraintLayout clAd, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.NativeAdViewShortAd = NativeAdViewShortAd;
    this.btDownload = btDownload;
    this.clAd = clAd;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShortAdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShortAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only provides layout parameters, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.include_short_ad_new, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShortAdNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used for this field rather than searched for, since findChildViewById
      // only looks below the root; a root that is not a NativeAdView throws ClassCastException
      // here, before any lookup.
      NativeAdView NativeAdViewShortAd = (NativeAdView) rootView;

      id = R.id.bt_download;
      // The generic return is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException instead of breaking out.
      Button btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeShortAdNewBinding((NativeAdView) rootView, NativeAdViewShortAd, btDownload,
          clAd, ivBg, ivIcon, ivImage, tvDescription, tvTitle);
    }
    // Example: if bt_download and cl_ad are found but iv_bg is not, id is R.id.iv_bg here and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
