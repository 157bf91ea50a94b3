package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * Base type for the activity_search_notice layout binding. It exposes the layout's views as final
 * fields and holds a SearchNoticeViewModel that subclasses set through setViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id.
 * The overloads without a component pass the default one from DataBindingUtil.
 */
public abstract class SearchNoticeBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final EditText etSearch;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final ConstraintLayout layoutRoot;

  public final LinearLayout llBack;

  public final LinearLayout llClear;

  public final LinearLayout llSearch;

  public final LinearLayout llTopTool;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView;

  public final CustomSwipeRefreshLayout refreshLayout;

  public final RelativeLayout rlRecentBottom;

  public final RecyclerView rvRecentSearch;

  public final AppCompatTextView tvAllDelete;

  public final AppCompatTextView tvEmpty;

  public final AppCompatTextView tvResultEmpty;

  public final AppCompatTextView tvSearchSave;

  public final View vDivider;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns whatever value it
   * holds.
   */
  public SearchNoticeViewModel mViewModel;

  public SearchNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      Barrier barrier, EditText etSearch, ImageView ivBack, ImageView ivSearch,
      ConstraintLayout layoutRoot, LinearLayout llBack, LinearLayout llClear, LinearLayout llSearch,
      LinearLayout llTopTool, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      CustomSwipeRefreshLayout refreshLayout, RelativeLayout rlRecentBottom,
      RecyclerView rvRecentSearch, AppCompatTextView tvAllDelete, AppCompatTextView tvEmpty,
      AppCompatTextView tvResultEmpty, AppCompatTextView tvSearchSave, View vDivider) {
    // The last argument reserves two local field slots for values this binding can observe.
    super((Object) _bindingComponent, _root, 2);
    this.barrier = barrier;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutRoot = layoutRoot;
    this.llBack = llBack;
    this.llClear = llClear;
    this.llSearch = llSearch;
    this.llTopTool = llTopTool;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRecentBottom = rlRecentBottom;
    this.rvRecentSearch = rvRecentSearch;
    this.tvAllDelete = tvAllDelete;
    this.tvEmpty = tvEmpty;
    this.tvResultEmpty = tvResultEmpty;
    this.tvSearchSave = tvSearchSave;
    this.vDivider = vDivider;
  }

  /**
   * Subclasses store the model and schedule the rebind that pushes it into the views.
   */
  public abstract void setViewModel(SearchNoticeViewModel viewModel);

  public SearchNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_notice and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SearchNoticeBinding>inflateInternal(inflater, R.layout.activity_search_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attaching, so the returned hierarchy stands alone.
    return ViewDataBinding.<SearchNoticeBinding>inflateInternal(inflater, R.layout.activity_search_notice, null, false, component);
  }

  public static SearchNoticeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (SearchNoticeBinding)bind(component, view, R.layout.activity_search_notice);
  }
}
