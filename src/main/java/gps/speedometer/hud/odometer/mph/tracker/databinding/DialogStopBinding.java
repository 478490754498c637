/*
 * Binds the dialog_stop layout to its ConstraintLayout root and four child views: iv_gps_bg,
 * text_gps, tv_cancel and tv_stop. inflate builds the tree detached, adds it to a parent if asked,
 * and passes it to bind. bind looks the ids up in that order and either returns a fully filled
 * instance or throws, naming the first id it did not find.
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

import gps.speedometer.hud.odometer.mph.tracker.R;

public final class DialogStopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGpsBg;

  @NonNull
  public final TextView textGps;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStop;

  public DialogStopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGpsBg,
      @NonNull TextView textGps, @NonNull TextView tvCancel, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.ivGpsBg = ivGpsBg;
    this.textGps = textGps;
    this.tvCancel = tvCancel;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the dialog's own root, which
    // bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's id; for
    // example, a layout without tv_stop passes three lookups and reports tv_stop.
    missingId: {
      id = R.id.iv_gps_bg;
      // A view under this id that is not an ImageView fails in this cast with ClassCastException,
      // not with the missing-id message.
      ImageView ivGpsBg = (ImageView) rootView.findViewById(id);
      if (ivGpsBg == null) {
        break missingId;
      }

      id = R.id.text_gps;
      TextView textGps = (TextView) rootView.findViewById(id);
      if (textGps == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      return new DialogStopBinding((ConstraintLayout) rootView, ivGpsBg, textGps, tvCancel, tvStop);
    }
    // getResourceName gives package:id/entry text for the message; an id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
