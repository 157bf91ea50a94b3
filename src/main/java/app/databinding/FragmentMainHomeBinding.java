/*
 * Looks up every required child of the fragment_main_home layout once and keeps each as a typed
 * final field, including a nested binding for the included top toolbar. To create an instance,
 * inflate inflates the layout detached, optionally adds it to the parent, and then calls bind.
 * bind walks the ids in a fixed order and either builds the binding with all views found or throws
 * an exception naming the first missing one. The root must be a ConstraintLayout. Unlike the
 * data-binding classes beside it, this class implements ViewBinding and holds no view model or
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.ads.views.container.ShoppingBoxContainer;
import com.dradalia.talsaro.presentation.main.MainInfoView;
import com.dradalia.talsaro.presentation.main.MainMemoriesView;
import com.dradalia.talsaro.presentation.main.MainProfileView;
import com.dradalia.talsaro.presentation.main.MainSkinContainer;
import com.dradalia.talsaro.presentation.main.MainTopToolbar;
import com.dradalia.talsaro.presentation.main.NonAssignedView;
import com.dradalia.talsaro.presentation.main.menuiconview.ExtraMenusView;
import com.dradalia.talsaro.presentation.main.menuiconview.MainMenusView;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrierTopViews;

  @NonNull
  public final ExtraMenusView extraMenusView;

  /**
   * A nested binding built by MainTopToolbarBinding.bind from the view with id
   * included_main_top_toolbar, rather than the raw view itself.
   */
  @NonNull
  public final MainTopToolbarBinding includedMainTopToolbar;

  @NonNull
  public final LinearLayout layoutProgressCarouselLoading;

  @NonNull
  public final FrameLayout layoutShoppingBox;

  @NonNull
  public final TextView lblAdsServer;

  @NonNull
  public final TextView lblDebug;

  @NonNull
  public final TextView lblRemoteConfigMainBannerImp;

  @NonNull
  public final TextView lblServer;

  @NonNull
  public final TextView lblVersionName;

  @NonNull
  public final LottieAnimationView lottieShoppingBoxInducingScrollingView;

  @NonNull
  public final DefaultBannerContainer mainBannerContainer;

  @NonNull
  public final ShoppingBoxContainer mainCarouselBannerContainer;

  @NonNull
  public final MainMemoriesView mainMemoriesView;

  @NonNull
  public final MainMenusView mainMenusView;

  @NonNull
  public final NonAssignedView mainNotAssignedView;

  @NonNull
  public final MainProfileView mainProfileView;

  @NonNull
  public final MainSkinContainer mainSkinContainer;

  /**
   * 메인 화면 상단 Toolbar
   */
  @NonNull
  public final MainTopToolbar mainTopToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final MainInfoView viewMainInfo;

  /**
   * Stores the views exactly as given, with no checks; only bind guarantees that each argument was
   * actually found under the root.
   */
  public FragmentMainHomeBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrierTopViews,
      @NonNull ExtraMenusView extraMenusView, @NonNull MainTopToolbarBinding includedMainTopToolbar,
      @NonNull LinearLayout layoutProgressCarouselLoading,
      @NonNull FrameLayout layoutShoppingBox, @NonNull TextView lblAdsServer,
      @NonNull TextView lblDebug, @NonNull TextView lblRemoteConfigMainBannerImp,
      @NonNull TextView lblServer, @NonNull TextView lblVersionName,
      @NonNull LottieAnimationView lottieShoppingBoxInducingScrollingView,
      @NonNull DefaultBannerContainer mainBannerContainer,
      @NonNull ShoppingBoxContainer mainCarouselBannerContainer,
      @NonNull MainMemoriesView mainMemoriesView, @NonNull MainMenusView mainMenusView,
      @NonNull NonAssignedView mainNotAssignedView, @NonNull MainProfileView mainProfileView,
      @NonNull MainSkinContainer mainSkinContainer, @NonNull MainTopToolbar mainTopToolbar,
      @NonNull NestedScrollView scrollView, @NonNull Guideline startGuideLine,
      @NonNull MainInfoView viewMainInfo) {
    this.root = root;
    this.barrierTopViews = barrierTopViews;
    this.extraMenusView = extraMenusView;
    this.includedMainTopToolbar = includedMainTopToolbar;
    this.layoutProgressCarouselLoading = layoutProgressCarouselLoading;
    this.layoutShoppingBox = layoutShoppingBox;
    this.lblAdsServer = lblAdsServer;
    this.lblDebug = lblDebug;
    this.lblRemoteConfigMainBannerImp = lblRemoteConfigMainBannerImp;
    this.lblServer = lblServer;
    this.lblVersionName = lblVersionName;
    this.lottieShoppingBoxInducingScrollingView = lottieShoppingBoxInducingScrollingView;
    this.mainBannerContainer = mainBannerContainer;
    this.mainCarouselBannerContainer = mainCarouselBannerContainer;
    this.mainMemoriesView = mainMemoriesView;
    this.mainMenusView = mainMenusView;
    this.mainNotAssignedView = mainNotAssignedView;
    this.mainProfileView = mainProfileView;
    this.mainSkinContainer = mainSkinContainer;
    this.mainTopToolbar = mainTopToolbar;
    this.scrollView = scrollView;
    this.startGuideLine = startGuideLine;
    this.viewMainInfo = viewMainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from rootView, which is the same view the
    // inflate overloads produced.
    return root;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation; parent must be non-null whenever attachToParent is
      // true, because addView is called on it directly.
      parent.addView(root);
    }
    // Any missing required view makes this call throw, so inflate never returns a partially bound
    // object.
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id whose lookup
    // returned null; the block never ends normally, because its last statement returns.
    missingId: {
      id = R.id.barrier_top_views;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      Barrier barrierTopViews = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopViews == null) {
        break missingId;
      }

      id = R.id.extra_menus_view;
      ExtraMenusView extraMenusView = ViewBindings.findChildViewById(rootView, id);
      if (extraMenusView == null) {
        break missingId;
      }

      id = R.id.included_main_top_toolbar;
      // Found as a plain View, because the included layout's root can be any view type; the null
      // check has to come before MainTopToolbarBinding.bind.
      View includedMainTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedMainTopToolbar == null) {
        break missingId;
      }
      // Any exception from MainTopToolbarBinding.bind for the included layout surfaces here,
      // before the remaining ids below are checked.
      MainTopToolbarBinding binding_includedMainTopToolbar = MainTopToolbarBinding.bind(includedMainTopToolbar);

      id = R.id.layout_progress_carousel_loading;
      LinearLayout layoutProgressCarouselLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressCarouselLoading == null) {
        break missingId;
      }

      id = R.id.layout_shopping_box;
      FrameLayout layoutShoppingBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoppingBox == null) {
        break missingId;
      }

      id = R.id.lblAdsServer;
      TextView lblAdsServer = ViewBindings.findChildViewById(rootView, id);
      if (lblAdsServer == null) {
        break missingId;
      }

      id = R.id.lblDebug;
      TextView lblDebug = ViewBindings.findChildViewById(rootView, id);
      if (lblDebug == null) {
        break missingId;
      }

      id = R.id.lblRemoteConfigMainBannerImp;
      TextView lblRemoteConfigMainBannerImp = ViewBindings.findChildViewById(rootView, id);
      if (lblRemoteConfigMainBannerImp == null) {
        break missingId;
      }

      id = R.id.lblServer;
      TextView lblServer = ViewBindings.findChildViewById(rootView, id);
      if (lblServer == null) {
        break missingId;
      }

      id = R.id.lbl_version_name;
      TextView lblVersionName = ViewBindings.findChildViewById(rootView, id);
      if (lblVersionName == null) {
        break missingId;
      }

      id = R.id.lottie_shopping_box_inducing_scrolling_view;
      LottieAnimationView lottieShoppingBoxInducingScrollingView = ViewBindings.findChildViewById(rootView, id);
      if (lottieShoppingBoxInducingScrollingView == null) {
        break missingId;
      }

      id = R.id.main_banner_container;
      DefaultBannerContainer mainBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerContainer == null) {
        break missingId;
      }

      id = R.id.main_carousel_banner_container;
      ShoppingBoxContainer mainCarouselBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCarouselBannerContainer == null) {
        break missingId;
      }

      id = R.id.main_memories_view;
      MainMemoriesView mainMemoriesView = ViewBindings.findChildViewById(rootView, id);
      if (mainMemoriesView == null) {
        break missingId;
      }

      id = R.id.main_menus_view;
      MainMenusView mainMenusView = ViewBindings.findChildViewById(rootView, id);
      if (mainMenusView == null) {
        break missingId;
      }

      id = R.id.main_not_assigned_view;
      NonAssignedView mainNotAssignedView = ViewBindings.findChildViewById(rootView, id);
      if (mainNotAssignedView == null) {
        break missingId;
      }

      id = R.id.main_profile_view;
      MainProfileView mainProfileView = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileView == null) {
        break missingId;
      }

      id = R.id.main_skin_container;
      MainSkinContainer mainSkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSkinContainer == null) {
        break missingId;
      }

      // A separate lookup from the included_main_top_toolbar include above; both ids have to be
      // present for bind to succeed.
      id = R.id.main_top_toolbar;
      MainTopToolbar mainTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainTopToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.view_main_info;
      MainInfoView viewMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMainInfo == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have succeeded; the cast requires the layout's root to be
      // a ConstraintLayout, and otherwise throws a ClassCastException.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, barrierTopViews,
          extraMenusView, binding_includedMainTopToolbar, layoutProgressCarouselLoading,
          layoutShoppingBox, lblAdsServer, lblDebug, lblRemoteConfigMainBannerImp, lblServer,
          lblVersionName, lottieShoppingBoxInducingScrollingView, mainBannerContainer,
          mainCarouselBannerContainer, mainMemoriesView, mainMenusView, mainNotAssignedView,
          mainProfileView, mainSkinContainer, mainTopToolbar, scrollView, startGuideLine,
          viewMainInfo);
    }
    // getResourceName turns the integer id into its full resource name. For example, if both
    // lblDebug and scroll_view are absent, lblDebug is checked first, so only lblDebug appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
