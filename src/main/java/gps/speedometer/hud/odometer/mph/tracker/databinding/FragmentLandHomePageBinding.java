/*
 * Holds typed references to the views of the fragment_land_home_page layout, whose root is an
 * InterceptConstraintLayout. inflate builds the tree from that layout resource and passes its root
 * to bind. bind looks up the stored views by id and throws a NullPointerException naming the first
 * one that is absent; otherwise it hands them to the constructor. One stored view is never looked
 * up, because the root fills it, so rootView and clLand always refer to the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import gps.speedometer.hud.odometer.mph.tracker.R;
import gps.speedometer.hud.odometer.mph.tracker.view.InterceptConstraintLayout;

public final class FragmentLandHomePageBinding implements ViewBinding {
  /**
   * The same object as clLand. bind casts the view it receives to InterceptConstraintLayout, so
   * the layout's root has to be one.
   */
  @NonNull
  public final InterceptConstraintLayout rootView;

  @NonNull
  public final View cate;

  /**
   * Never found by id, because bind fills it with the root. Anything done through clLand or
   * rootView acts on the same view.
   */
  @NonNull
  public final InterceptConstraintLayout clLand;

  /**
   * A ConstraintLayout Group passes its visibility on to every view it references in the layout.
   */
  @NonNull
  public final Group groupSpinnerItem;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCateBg;

  @NonNull
  public final ImageView ivDivider;

  /**
   * No adapter is set here, so the pager shows no pages until a caller assigns one.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View spinnerBg;

  @NonNull
  public final TextView tvCurrentPointer;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  /**
   * Takes the root twice, as rootView and as clLand, and bind passes the same view for both.
   */
  public FragmentLandHomePageBinding(@NonNull InterceptConstraintLayout rootView,
      @NonNull View cate, @NonNull InterceptConstraintLayout clLand,
      @NonNull Group groupSpinnerItem, @NonNull ImageButton ibReturn, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCateBg, @NonNull ImageView ivDivider, @NonNull ViewPager2 pager,
      @NonNull View spinnerBg, @NonNull TextView tvCurrentPointer, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.cate = cate;
    this.clLand = clLand;
    this.groupSpinnerItem = groupSpinnerItem;
    this.ibReturn = ibReturn;
    this.ivArrow = ivArrow;
    this.ivCateBg = ivCateBg;
    this.ivDivider = ivDivider;
    this.pager = pager;
    this.spinnerBg = spinnerBg;
    this.tvCurrentPointer = tvCurrentPointer;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public InterceptConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_land_home_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, searching it and its descendants.
   */
  @NonNull
  public static FragmentLandHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the block with id still holding that lookup's id, and the code
    // after the block reports it. Checks run in the order written, so when both iv_arrow and pager
    // are missing, the message names iv_arrow.
    missingId: {
      id = R.id.cate;
      View cate = rootView.findViewById(id);
      if (cate == null) {
        break missingId;
      }

      // The root view itself is the cl_land layout.
      final InterceptConstraintLayout clLand = (InterceptConstraintLayout) rootView;

      // The cast of the root just above throws ClassCastException if the root is another class.
      // That happens after the cate check but before any lookup below.
      id = R.id.group_spinner_item;
      Group groupSpinnerItem = (Group) rootView.findViewById(id);
      if (groupSpinnerItem == null) {
        break missingId;
      }

      id = R.id.ib_return;
      ImageButton ibReturn = (ImageButton) rootView.findViewById(id);
      if (ibReturn == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cate_bg;
      ImageView ivCateBg = (ImageView) rootView.findViewById(id);
      if (ivCateBg == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = (ImageView) rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.spinner_bg;
      View spinnerBg = rootView.findViewById(id);
      if (spinnerBg == null) {
        break missingId;
      }

      id = R.id.tv_current_pointer;
      TextView tvCurrentPointer = (TextView) rootView.findViewById(id);
      if (tvCurrentPointer == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = (TextView) rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = (TextView) rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      // clLand fills both the root argument and the clLand argument.
      return new FragmentLandHomePageBinding(clLand, cate, clLand,
          groupSpinnerItem, ibReturn, ivArrow, ivCateBg, ivDivider, pager, spinnerBg,
          tvCurrentPointer, tvItem1, tvItem2);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the missing
    // view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
