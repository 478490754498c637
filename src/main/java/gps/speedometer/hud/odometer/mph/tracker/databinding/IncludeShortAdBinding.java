/*
 * Binds the include_short_ad layout, whose root is a UnifiedNativeAdView, to typed fields for its
 * text, images, rating bar and button. inflate builds the tree and calls bind, which checks each
 * required id and stores the found views through the constructor; FragmentTripEndingBinding also
 * calls bind directly on its included ad view. The root must itself be a UnifiedNativeAdView,
 * since bind casts it without checking.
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

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import gps.speedometer.hud.odometer.mph.tracker.R;

import per.wsj.library.AndRatingBar;

public final class IncludeShortAdBinding implements ViewBinding {
  /**
   * rootAdView and unifiedNativeAdViewShortAd refer to the same object, because bind passes
   * rootView cast twice, so a change made through one is visible through the other.
   */
  @NonNull
  public final UnifiedNativeAdView rootAdView;

  @NonNull
  public final Button btDownload;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRateNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnifiedNativeAdView unifiedNativeAdViewShortAd;

  public IncludeShortAdBinding(@NonNull UnifiedNativeAdView rootView, @NonNull Button btDownload,
      @NonNull ConstraintLayout clAd, @NonNull ImageView ivIcon, @NonNull ImageView ivImage,
      @NonNull AndRatingBar ratingBar, @NonNull TextView tvDescription, @NonNull TextView tvRateNum,
      @NonNull TextView tvTitle, @NonNull UnifiedNativeAdView unifiedNativeAdViewShortAd) {
    this.rootAdView = rootView;
    this.btDownload = btDownload;
    this.clAd = clAd;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.tvRateNum = tvRateNum;
    this.tvTitle = tvTitle;
    this.unifiedNativeAdViewShortAd = unifiedNativeAdViewShortAd;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootAdView;
  }

  @NonNull
  public static IncludeShortAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShortAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is attached, if at all, by the addView
    // below.
    View root = inflater.inflate(R.layout.include_short_ad, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups, and any absent view ends at the throw with its resource name. A root that
   * is not a UnifiedNativeAdView passes every lookup and then fails with ClassCastException at the
   * casts.
   */
  @NonNull
  public static IncludeShortAdBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_download;
      Button btDownload = rootView.findViewById(id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = rootView.findViewById(id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_rate_num;
      TextView tvRateNum = rootView.findViewById(id);
      if (tvRateNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root view itself, so it can never be missing.
      UnifiedNativeAdView unifiedNativeAdViewShortAd = (UnifiedNativeAdView) rootView;

      return new IncludeShortAdBinding((UnifiedNativeAdView) rootView, btDownload, clAd, ivIcon,
          ivImage, ratingBar, tvDescription, tvRateNum, tvTitle, unifiedNativeAdViewShortAd);
    }
    // E.g. a layout without rating_bar fails after bt_download, cl_ad, iv_icon and iv_image were
    // found, and the message names rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
