/*
 * Binds the home screen layout's views to typed fields, so a fragment can reach its two banners,
 * two progress indicators, three lists, toolbar, title and top containers without repeated
 * lookups. The flow runs from inflate, which builds the view tree from the layout, to bind, which
 * finds each view by ID, and then to the private constructor, which stores them. bind reaches the
 * constructor only after every lookup succeeds, so a binding either holds all its views or is
 * never created. The fields are final and set once, and lyRoot refers to the same object as the
 * root returned by getRoot.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator;
import com.solnero.framework.widget.layout.BgFrameLayout;
import com.youth.banner.Banner;

public final class FragHomeV2Binding implements ViewBinding {
  /**
   * Top element of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerVip;

  @NonNull
  public final LottieAnimationView imgLottie;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ProgressIndicator indicator;

  @NonNull
  public final ProgressIndicator indicatorVip;

  /**
   * Not found by ID. bind assigns the root view itself here, so lyRoot and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final BgFrameLayout lyTop;

  @NonNull
  public final BgFrameLayout lyTopVip;

  @NonNull
  public final FrameLayout lyVip;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragHomeV2Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerVip, @NonNull LottieAnimationView imgLottie, @NonNull ImageView imgRed,
      @NonNull ProgressIndicator indicator, @NonNull ProgressIndicator indicatorVip,
      @NonNull LinearLayout lyRoot, @NonNull BgFrameLayout lyTop, @NonNull BgFrameLayout lyTopVip,
      @NonNull FrameLayout lyVip, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull Toolbar toolbar, @NonNull TextView tvMore1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerVip = bannerVip;
    this.imgLottie = imgLottie;
    this.imgRed = imgRed;
    this.indicator = indicator;
    this.indicatorVip = indicatorVip;
    this.lyRoot = lyRoot;
    this.lyTop = lyTop;
    this.lyTopVip = lyTopVip;
    this.lyVip = lyVip;
    this.mNestedScrollView = mNestedScrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.toolbar = toolbar;
    this.tvMore1 = tvMore1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from a container, so layout attributes
    // on the root that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attach is always
    // false, so inflate returns the layout's own root rather than the parent, which is what bind
    // expects to cast. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.frag_home_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeV2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup. After a break it still holds the ID that failed,
      // which lets the code after the block name that exact view.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerVip;
      Banner bannerVip = rootView.findViewById(id);
      if (bannerVip == null) {
        break missingId;
      }

      id = R.id.img_lottie;
      LottieAnimationView imgLottie = rootView.findViewById(id);
      if (imgLottie == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.indicator;
      ProgressIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorVip;
      ProgressIndicator indicatorVip = rootView.findViewById(id);
      if (indicatorVip == null) {
        break missingId;
      }

      // The root is reused as lyRoot instead of being looked up. If the layout's top element is
      // not a LinearLayout, this cast throws ClassCastException rather than reporting a missing
      // ID.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.ly_top;
      BgFrameLayout lyTop = rootView.findViewById(id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.ly_topVip;
      BgFrameLayout lyTopVip = rootView.findViewById(id);
      if (lyTopVip == null) {
        break missingId;
      }

      id = R.id.ly_vip;
      FrameLayout lyVip = rootView.findViewById(id);
      if (lyVip == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new FragHomeV2Binding((LinearLayout) rootView, banner, bannerVip, imgLottie, imgRed,
          indicator, indicatorVip, lyRoot, lyTop, lyTopVip, lyVip, mNestedScrollView, recyclerView1,
          recyclerView2, recyclerView3, toolbar, tvMore1, tvTitle);
    }
    // Turns the numeric ID left in id into its resource name for the message. For example, if the
    // toolbar is absent, the message names the toolbar's ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends here, so callers see the same exception type whichever ID is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
