/*
 * Declares the data-binding contract for the memo list screen: final references to its views and
 * to three nested bindings for included layouts, all assigned once by the constructor. Static
 * factories either inflate activity_memo_list or bind a view already inflated from it; the
 * overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated versions, which hand the work to ViewDataBinding. The class is abstract, so setting
 * variables and executing bindings are left to whichever concrete subclass the mapper returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.BannerScrollLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public abstract class MemoListBinding extends ViewDataBinding {
  @NonNull
  public final TopBannerContainer bannerContainer;

  @NonNull
  public final FloatingActionButton fltWrite;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references, so
   * changing it shows or hides those views together.
   */
  @NonNull
  public final Group groupMemories;

  /**
   * A nested binding for an included layout, not a View; reach its views through its own fields.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ImageView ivEmptyNoArticle;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final BannerScrollLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutControlMonth;

  /**
   * Also a nested binding for an included layout, so its views sit one level down.
   */
  @NonNull
  public final ListDataFilterBinding layoutDateFilter;

  @NonNull
  public final LinearLayout layoutDateMonth;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final EtiquetteModeLayout layoutEtiquette;

  @NonNull
  public final BannerScrollLayout layoutFloating;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutNextMonth;

  @NonNull
  public final LinearLayout layoutPrevMonth;

  @NonNull
  public final LinearLayout layoutScrollUp;

  /**
   * Third nested binding; like the other two it is fixed at construction and never replaced.
   */
  @NonNull
  public final UploadFailedPopupBinding layoutUploadFailedList;

  @NonNull
  public final TextView lblNextMonth;

  @NonNull
  public final TextView lblPrevMonth;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CoordinatorLayout reportCoordinatorLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAllView;

  @NonNull
  public final TextView tvEmptyAllView;

  @NonNull
  public final TextView tvEmptyDateMonth;

  @NonNull
  public final TextView tvEmptyNoArticleTitle;

  @NonNull
  public final TextView tvGoMemories;

  @NonNull
  public final TextView tvMemoriesContents;

  public MemoListBinding(DataBindingComponent _bindingComponent, View _root,
      TopBannerContainer bannerContainer, FloatingActionButton fltWrite, Group groupMemories,
      ToolbarBinding includedToolbar, ImageView ivEmptyNoArticle, AppBarLayout layoutAppbar,
      BannerScrollLayout layoutBanner, LinearLayout layoutControlMonth,
      ListDataFilterBinding layoutDateFilter, LinearLayout layoutDateMonth,
      ConstraintLayout layoutEmpty, EtiquetteModeLayout layoutEtiquette,
      BannerScrollLayout layoutFloating, ConstraintLayout layoutHeader,
      LinearLayout layoutNextMonth, LinearLayout layoutPrevMonth, LinearLayout layoutScrollUp,
      UploadFailedPopupBinding layoutUploadFailedList, TextView lblNextMonth,
      TextView lblPrevMonth, RecyclerView recyclerview, CoordinatorLayout reportCoordinatorLayout,
      CustomSwipeRefreshLayout swipeRefresh, TextView tvAllView, TextView tvEmptyAllView,
      TextView tvEmptyDateMonth, TextView tvEmptyNoArticleTitle, TextView tvGoMemories,
      TextView tvMemoriesContents) {
    // The 2 is the local field count: ViewDataBinding reserves two slots for observables this
    // binding may watch.
    super((Object) _bindingComponent, _root, 2);
    this.bannerContainer = bannerContainer;
    this.fltWrite = fltWrite;
    this.groupMemories = groupMemories;
    this.includedToolbar = includedToolbar;
    this.ivEmptyNoArticle = ivEmptyNoArticle;
    this.layoutAppbar = layoutAppbar;
    this.layoutBanner = layoutBanner;
    this.layoutControlMonth = layoutControlMonth;
    this.layoutDateFilter = layoutDateFilter;
    this.layoutDateMonth = layoutDateMonth;
    this.layoutEmpty = layoutEmpty;
    this.layoutEtiquette = layoutEtiquette;
    this.layoutFloating = layoutFloating;
    this.layoutHeader = layoutHeader;
    this.layoutNextMonth = layoutNextMonth;
    this.layoutPrevMonth = layoutPrevMonth;
    this.layoutScrollUp = layoutScrollUp;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.lblNextMonth = lblNextMonth;
    this.lblPrevMonth = lblPrevMonth;
    this.recyclerview = recyclerview;
    this.reportCoordinatorLayout = reportCoordinatorLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvAllView = tvAllView;
    this.tvEmptyAllView = tvEmptyAllView;
    this.tvEmptyDateMonth = tvEmptyDateMonth;
    this.tvEmptyNoArticleTitle = tvEmptyNoArticleTitle;
    this.tvGoMemories = tvGoMemories;
    this.tvMemoriesContents = tvMemoriesContents;
  }

  @NonNull
  public static MemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_memo_list under root and returns the concrete binding the
    // mapper builds for that layout id; attachToRoot is passed through unchanged.
    return ViewDataBinding.<MemoListBinding>inflateInternal(inflater, LayoutResourceIds.activity_memo_list, root, attachToRoot, component);
  }

  @NonNull
  public static MemoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no parent layout params.
    return ViewDataBinding.<MemoListBinding>inflateInternal(inflater, LayoutResourceIds.activity_memo_list, null, false, component);
  }

  public static MemoListBinding bind(@NonNull View view) {
    // Binds a view inflated from activity_memo_list through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the binding class from the layout id; the cast throws if it is not a
    // MemoListBinding.
    return (MemoListBinding)bind(component, view, LayoutResourceIds.activity_memo_list);
  }
}
