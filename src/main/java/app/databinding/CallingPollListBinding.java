/*
 * Holds direct references to the views of the activity_calling_poll_list layout: a swipe-refresh
 * wrapper, a coordinator root, a RecyclerView and an empty-message label. These references let
 * callers skip repeated view lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. When the caller gives no DataBindingComponent, the default one is filled
 * in. The class is abstract, so the object returned is whatever concrete binding the data-binding
 * library maps to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class CallingPollListBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  /**
   * Nullable, unlike the other views: the toolbar include can be absent from the layout variant
   * that was inflated, so check it before use.
   */
  @Nullable
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TextView lblEmptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  public CallingPollListBinding(DataBindingComponent _bindingComponent, View _root,
      CustomSwipeRefreshLayout SwipeRefresh, ToolbarBinding includedToolbar,
      CoordinatorLayout layoutRoot, TextView lblEmptyMessage, RecyclerView recyclerView) {
    // Zero local fields means this binding registers no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.SwipeRefresh = SwipeRefresh;
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
    this.lblEmptyMessage = lblEmptyMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CallingPollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so no parent-derived layout params
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallingPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallingPollListBinding>inflateInternal(inflater, LayoutResourceIds.activity_calling_poll_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallingPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallingPollListBinding>inflateInternal(inflater, LayoutResourceIds.activity_calling_poll_list, null, false, component);
  }

  public static CallingPollListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingPollListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for this layout id and binds it to view;
    // the cast only narrows its ViewDataBinding result.
    return (CallingPollListBinding)bind(component, view, LayoutResourceIds.activity_calling_poll_list);
  }
}
