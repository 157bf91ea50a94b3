/*
 * Declares the views of activity_recent_history_list and a slot for a RecentHistoryViewModel,
 * leaving subclasses to apply the model to the views through setViewModel. Callers get an instance
 * from an inflate or bind overload and then hand it the model. getViewModel reads back whatever
 * mViewModel currently holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class RecentHistoryBindingBase extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * Public and never written in this class, so getViewModel returns null until something assigns
   * it.
   */
  public RecentHistoryViewModel mViewModel;

  public RecentHistoryBindingBase(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, ConstraintLayout layoutRoot, RecyclerView recyclerView,
      CustomSwipeRefreshLayout refreshLayout) {
    // 0 means no observable local fields are tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and which views it
   * refreshes; null is accepted.
   */
  public abstract void setViewModel(@Nullable RecentHistoryViewModel viewModel);

  @Nullable
  public RecentHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecentHistoryBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentHistoryBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentHistoryBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only the optional parent; the library attaches the inflated tree to it only when
    // attachToRoot is true.
    return ViewDataBinding.<RecentHistoryBindingBase>inflateInternal(inflater, R.layout.activity_recent_history_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentHistoryBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentHistoryBindingBase>inflateInternal(inflater, R.layout.activity_recent_history_list, null, false, component);
  }

  /**
   * Falls back to the default component and delegates to the deprecated overload below.
   */
  public static RecentHistoryBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentHistoryBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so view must have been inflated from
    // activity_recent_history_list.
    return (RecentHistoryBindingBase)bind(component, view, R.layout.activity_recent_history_list);
  }
}
