/*
 * Collects the views of the home page layout into one object, with a final field per view and a
 * nested binding for an included ad section. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required ID under the root in turn and builds the binding once all of them are found. It throws
 * on the first ID that is absent. The start, pause and stop controls, the tab layout, the pager,
 * the loading indicator and the history and settings image buttons are all exposed through these
 * fields.
 */
package gps.speedometer.hud.odometer.mph.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import gps.speedometer.hud.odometer.mph.tracker.R;

/**
 * bgPause, bgStart, bgStop and greenSpot are typed only as View, so callers get no methods beyond
 * View's through them without a cast.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final View bgPause;

  @NonNull
  public final View bgStart;

  @NonNull
  public final View bgStop;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View greenSpot;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final Group groupStop;

  @NonNull
  public final ImageButton ibHistory;

  @NonNull
  public final ImageButton ibSetting;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SpinKitView progress;

  /**
   * shortAd holds a binding of its own rather than a view, and that section's views are reached
   * through this nested object.
   */
  @NonNull
  public final IncludeShortAdBinding shortAd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the resolved views and the nested shortAd binding unchecked; bind makes sure each
   * lookup returned non-null before it calls this.
   */
  public FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout banner, @NonNull View bgPause, @NonNull View bgStart,
      @NonNull View bgStop, @NonNull ConstraintLayout clSearch, @NonNull View greenSpot,
      @NonNull Group groupStart, @NonNull Group groupStop, @NonNull ImageButton ibHistory,
      @NonNull ImageButton ibSetting, @NonNull ImageView ivPause, @NonNull ImageView ivStart,
      @NonNull ImageView ivStop, @NonNull ImageView ivTopBg, @NonNull ViewPager2 pager,
      @NonNull SpinKitView progress, @NonNull IncludeShortAdBinding shortAd,
      @NonNull TabLayout tabLayout, @NonNull TextView tvLoading, @NonNull TextView tvPause,
      @NonNull TextView tvStart, @NonNull TextView tvStop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgPause = bgPause;
    this.bgStart = bgStart;
    this.bgStop = bgStop;
    this.clSearch = clSearch;
    this.greenSpot = greenSpot;
    this.groupStart = groupStart;
    this.groupStop = groupStop;
    this.ibHistory = ibHistory;
    this.ibSetting = ibSetting;
    this.ivPause = ivPause;
    this.ivStart = ivStart;
    this.ivStop = ivStop;
    this.ivTopBg = ivTopBg;
    this.pager = pager;
    this.progress = progress;
    this.shortAd = shortAd;
    this.tabLayout = tabLayout;
    this.tvLoading = tvLoading;
    this.tvPause = tvPause;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the result is detached, and its root has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent;
    // parent is used only for layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, which lets the code after the block report which lookup
    // failed.
    int id;
    // A null from any lookup breaks out of this block past the return, and that break is the only
    // path to the throw.
    missingId: {
      // Order decides what is reported: with several views missing, the exception names whichever
      // comes first here, starting with banner.
      id = R.id.banner;
      RelativeLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_pause;
      View bgPause = rootView.findViewById(id);
      if (bgPause == null) {
        break missingId;
      }

      id = R.id.bg_start;
      View bgStart = rootView.findViewById(id);
      if (bgStart == null) {
        break missingId;
      }

      id = R.id.bg_stop;
      View bgStop = rootView.findViewById(id);
      if (bgStop == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.green_spot;
      View greenSpot = rootView.findViewById(id);
      if (greenSpot == null) {
        break missingId;
      }

      id = R.id.group_start;
      Group groupStart = rootView.findViewById(id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.group_stop;
      Group groupStop = rootView.findViewById(id);
      if (groupStop == null) {
        break missingId;
      }

      id = R.id.ib_history;
      ImageButton ibHistory = rootView.findViewById(id);
      if (ibHistory == null) {
        break missingId;
      }

      id = R.id.ib_setting;
      ImageButton ibSetting = rootView.findViewById(id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      SpinKitView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.short_ad;
      // The include is first found as a plain View, so its presence is checked the same way as the
      // other views.
      View shortAd = rootView.findViewById(id);
      if (shortAd == null) {
        break missingId;
      }
      // The nested binding is built from the include's root right away, before tab_layout and the
      // remaining IDs are checked, while id still holds short_ad.
      IncludeShortAdBinding binding_shortAd = IncludeShortAdBinding.bind(shortAd);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = rootView.findViewById(id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after every lookup has passed.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, banner, bgPause, bgStart,
          bgStop, clSearch, greenSpot, groupStart, groupStop, ibHistory, ibSetting, ivPause,
          ivStart, ivStop, ivTopBg, pager, progress, binding_shortAd, tabLayout, tvLoading, tvPause,
          tvStart, tvStop, tvTitle);
    }
    // Converts the failed numeric ID into its resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
