/*
 * Wraps the share screen's inflated view tree in an object that holds a typed, non-null reference
 * to each required child under a ConstraintLayout root. inflate builds the tree from the layout
 * resource, attaches it to a parent only if asked, and passes the root to bind, which can also be
 * called on an existing tree. bind searches each ID in turn and throws at the first one it cannot
 * find, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import gps.speedometer.hud.odometer.mph.tracker.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, kept so getRoot can return it with its ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.fl_share like the other children, while rootView is taken directly from bind's
   * argument.
   */
  @NonNull
  public final ConstraintLayout flShare;

  @NonNull
  public final Guideline glReturn;

  @NonNull
  public final ImageButton ibDownload;

  @NonNull
  public final ImageButton ibFb;

  @NonNull
  public final ImageButton ibIg;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageButton ibSnap;

  @NonNull
  public final ImageButton ibTwitter;

  @NonNull
  public final ImageButton ibWhat;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivRouteBg;

  @NonNull
  public final TextView tvShareTo;

  /**
   * Only stores the references; bind is the path that guarantees none of them is null.
   */
  public FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flShare, @NonNull Guideline glReturn,
      @NonNull ImageButton ibDownload, @NonNull ImageButton ibFb, @NonNull ImageButton ibIg,
      @NonNull ImageButton ibMore, @NonNull ImageButton ibReturn, @NonNull ImageButton ibSnap,
      @NonNull ImageButton ibTwitter, @NonNull ImageButton ibWhat, @NonNull ImageView ivBorder,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRoute, @NonNull ImageView ivRouteBg,
      @NonNull TextView tvShareTo) {
    this.rootView = rootView;
    this.flShare = flShare;
    this.glReturn = glReturn;
    this.ibDownload = ibDownload;
    this.ibFb = ibFb;
    this.ibIg = ibIg;
    this.ibMore = ibMore;
    this.ibReturn = ibReturn;
    this.ibSnap = ibSnap;
    this.ibTwitter = ibTwitter;
    this.ibWhat = ibWhat;
    this.ivBorder = ivBorder;
    this.ivLogo = ivLogo;
    this.ivRoute = ivRoute;
    this.ivRouteBg = ivRouteBg;
    this.tvShareTo = tvShareTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the returned view is the layout's own root, while parent still
    // shapes its layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing view throws while the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the error code with id still holding the failing ID.
    // When several views are missing, the first in this order is reported, for example fl_share
    // before tv_share_to.
    missingId: {
      id = R.id.fl_share;
      ConstraintLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.gl_return;
      Guideline glReturn = rootView.findViewById(id);
      if (glReturn == null) {
        break missingId;
      }

      id = R.id.ib_download;
      ImageButton ibDownload = rootView.findViewById(id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.ib_fb;
      ImageButton ibFb = rootView.findViewById(id);
      if (ibFb == null) {
        break missingId;
      }

      id = R.id.ib_ig;
      ImageButton ibIg = rootView.findViewById(id);
      if (ibIg == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = rootView.findViewById(id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.ib_return;
      ImageButton ibReturn = rootView.findViewById(id);
      if (ibReturn == null) {
        break missingId;
      }

      id = R.id.ib_snap;
      ImageButton ibSnap = rootView.findViewById(id);
      if (ibSnap == null) {
        break missingId;
      }

      id = R.id.ib_twitter;
      ImageButton ibTwitter = rootView.findViewById(id);
      if (ibTwitter == null) {
        break missingId;
      }

      id = R.id.ib_what;
      ImageButton ibWhat = rootView.findViewById(id);
      if (ibWhat == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = rootView.findViewById(id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.iv_route_bg;
      ImageView ivRouteBg = rootView.findViewById(id);
      if (ivRouteBg == null) {
        break missingId;
      }

      id = R.id.tv_share_to;
      TextView tvShareTo = rootView.findViewById(id);
      if (tvShareTo == null) {
        break missingId;
      }

      // Reached only once all fifteen child lookups succeed; casting rootView is the last check
      // and throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentShareBinding((ConstraintLayout) rootView, flShare, glReturn, ibDownload,
          ibFb, ibIg, ibMore, ibReturn, ibSnap, ibTwitter, ibWhat, ivBorder, ivLogo, ivRoute,
          ivRouteBg, tvShareTo);
    }
    // Resolves the failing ID to its resource name so the message identifies the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
