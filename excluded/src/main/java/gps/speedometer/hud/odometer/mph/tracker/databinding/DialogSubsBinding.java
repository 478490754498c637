/*
 * Holds typed, final references to the views of the dialog_subs layout: the subscribe text, the
 * close image, the price, title and description texts, and the guidelines that position them.
 * inflate builds the view tree from the layout and passes its root to bind. bind looks up each
 * required view in a fixed order and either returns a fully populated binding or throws with the
 * resource name of the first ID it could not find. All fields are set once in the constructor, so
 * a binding always refers to the single view tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gps.speedometer.hud.odometer.mph.tracker.R;

public final class DialogSubsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout only after
   * every child lookup has succeeded, so a root of another type fails with ClassCastException
   * rather than the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubs;

  /**
   * The Guideline fields are ConstraintLayout guidelines: they draw nothing and only act as
   * anchors for other views; they are still required, so a layout without any one of them makes
   * bind throw.
   */
  @NonNull
  public final Guideline glBtnTop;

  @NonNull
  public final Guideline glDescTop;

  @NonNull
  public final Guideline glDialogEnd;

  @NonNull
  public final Guideline glDialogStart;

  @NonNull
  public final Guideline glDialogTop;

  @NonNull
  public final Guideline glRenewTop;

  @NonNull
  public final Guideline glTitleTop;

  @NonNull
  public final Guideline glWeeklyLeft;

  @NonNull
  public final Guideline glWeeklyTop;

  /**
   * Typed as ConstraintLayout, not ImageView, so callers can treat it only as a layout container.
   */
  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAutoReview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing; inflate and bind are the paths that guarantee
   * each argument was actually found in the layout.
   */
  public DialogSubsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubs,
      @NonNull Guideline glBtnTop, @NonNull Guideline glDescTop, @NonNull Guideline glDialogEnd,
      @NonNull Guideline glDialogStart, @NonNull Guideline glDialogTop,
      @NonNull Guideline glRenewTop, @NonNull Guideline glTitleTop, @NonNull Guideline glWeeklyLeft,
      @NonNull Guideline glWeeklyTop, @NonNull ConstraintLayout ivBg, @NonNull ImageView ivClose,
      @NonNull TextView tvAutoReview, @NonNull TextView tvDesc, @NonNull TextView tvPerWeek,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubs = btnSubs;
    this.glBtnTop = glBtnTop;
    this.glDescTop = glDescTop;
    this.glDialogEnd = glDialogEnd;
    this.glDialogStart = glDialogStart;
    this.glDialogTop = glDialogTop;
    this.glRenewTop = glRenewTop;
    this.glTitleTop = glTitleTop;
    this.glWeeklyLeft = glWeeklyLeft;
    this.glWeeklyTop = glWeeklyTop;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvAutoReview = tvAutoReview;
    this.tvDesc = tvDesc;
    this.tvPerWeek = tvPerWeek;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout parameters for the
    // root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_subs, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogSubsBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it still names the view
    // that was missing.
    int id;
    // Each lookup either succeeds and falls through to the next or breaks out of this labeled
    // block; only reaching the return at its end yields a binding.
    missingId: {
      id = R.id.btn_subs;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when the root is not a ViewGroup or no view has the ID.
      TextView btnSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnSubs == null) {
        break missingId;
      }

      id = R.id.gl_btn_top;
      Guideline glBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (glBtnTop == null) {
        break missingId;
      }

      id = R.id.gl_desc_top;
      Guideline glDescTop = ViewBindings.findChildViewById(rootView, id);
      if (glDescTop == null) {
        break missingId;
      }

      id = R.id.gl_dialog_end;
      Guideline glDialogEnd = ViewBindings.findChildViewById(rootView, id);
      if (glDialogEnd == null) {
        break missingId;
      }

      id = R.id.gl_dialog_start;
      Guideline glDialogStart = ViewBindings.findChildViewById(rootView, id);
      if (glDialogStart == null) {
        break missingId;
      }

      id = R.id.gl_dialog_top;
      Guideline glDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (glDialogTop == null) {
        break missingId;
      }

      id = R.id.gl_renew_top;
      Guideline glRenewTop = ViewBindings.findChildViewById(rootView, id);
      if (glRenewTop == null) {
        break missingId;
      }

      id = R.id.gl_title_top;
      Guideline glTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (glTitleTop == null) {
        break missingId;
      }

      id = R.id.gl_weekly_left;
      Guideline glWeeklyLeft = ViewBindings.findChildViewById(rootView, id);
      if (glWeeklyLeft == null) {
        break missingId;
      }

      id = R.id.gl_weekly_top;
      Guideline glWeeklyTop = ViewBindings.findChildViewById(rootView, id);
      if (glWeeklyTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ConstraintLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_auto_review;
      TextView tvAutoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_per_week;
      TextView tvPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeek == null) {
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

      return new DialogSubsBinding((ConstraintLayout) rootView, btnSubs, glBtnTop, glDescTop,
          glDialogEnd, glDialogStart, glDialogTop, glRenewTop, glTitleTop, glWeeklyLeft,
          glWeeklyTop, ivBg, ivClose, tvAutoReview, tvDesc, tvPerWeek, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. Example: if btn_subs
    // through gl_weekly_top are found but iv_bg is not, id still equals R.id.iv_bg, so the message
    // names iv_bg; later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
