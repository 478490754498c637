/*
 * Binds the activity_splash layout to its ConstraintLayout root and four typed child references.
 * Either inflate overload builds the tree and passes it to bind. bind looks up animation_view,
 * iv_bg, tv_app and tv_description in that order and constructs the instance only when all four
 * are present; otherwise it throws with the resource name of the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;

import gps.speedometer.hud.odometer.mph.tracker.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvDescription;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivBg, @NonNull TextView tvApp,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivBg = ivBg;
    this.tvApp = tvApp;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the result is the layout root itself; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup, with id still set to that view's id; for
    // example, if iv_bg is absent, tv_app and tv_description are never looked up.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = (TextView) rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, ivBg, tvApp,
          tvDescription);
    }
    // The resource name in the message has the form package:id/entry; an id with no name in these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
