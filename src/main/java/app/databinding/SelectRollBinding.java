/*
 * Base binding for the activity_select_roll layout: an included toolbar, a title TextView and an
 * invite ListView inside a custom swipe-refresh layout. It has no variables and no setters, only
 * final view references set once by the constructor. Each inflate and bind overload reaches
 * ViewDataBinding with that layout, and the shorter ones add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class SelectRollBinding extends ViewDataBinding {
  public final ToolbarBinding includedToolbar;

  public final ListView inviteListView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final TextView tvTitle;

  public SelectRollBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, ListView inviteListView,
      CustomSwipeRefreshLayout swipeRefresh, TextView tvTitle) {
    // No local observable field slots are reserved.
    super((Object) _bindingComponent, _root, 0);
    // includedToolbar is the ToolbarBinding of an included layout, so the toolbar's views are
    // reached through it.
    this.includedToolbar = includedToolbar;
    this.inviteListView = inviteListView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  public static SelectRollBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRollBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast needs the layout's binding to be a subclass of this class.
    return (SelectRollBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_select_roll, root, attachToRoot, bindingComponent);
  }

  public static SelectRollBinding inflate(LayoutInflater inflater) {
    // Equivalent to a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRollBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (SelectRollBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_select_roll, null, false, bindingComponent);
  }

  public static SelectRollBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRollBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from activity_select_roll.
    return (SelectRollBinding)bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_select_roll);
  }
}
