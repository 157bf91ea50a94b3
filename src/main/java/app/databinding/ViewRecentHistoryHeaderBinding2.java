/*
 * Declares a binding for the view_recent_history_header layout that exposes no views or variables.
 * Its constructor takes the component as Object and a caller-chosen local field count. The static
 * overloads default the component and route to ViewDataBinding's bind or inflateInternal with that
 * layout, casting the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ViewRecentHistoryHeaderBinding2 extends ViewDataBinding {
  public ViewRecentHistoryHeaderBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count through, so a subclass decides how many observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewRecentHistoryHeaderBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecentHistoryHeaderBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecentHistoryHeaderBinding2 bind(View view,
      Object bindingComponent) {
    // The view must come from view_recent_history_header for the cast to succeed.
    return (ViewRecentHistoryHeaderBinding2)bind(bindingComponent, view, LayoutResourceIds.view_recent_history_header);
  }

  @Deprecated
  public static ViewRecentHistoryHeaderBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false the root only provides layout parameters.
    return (ViewRecentHistoryHeaderBinding2)inflateInternal(inflater, LayoutResourceIds.view_recent_history_header, root, attachToRoot, bindingComponent);
  }

  public static ViewRecentHistoryHeaderBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecentHistoryHeaderBinding2 inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and not attached; the caller places the root.
    return (ViewRecentHistoryHeaderBinding2)inflateInternal(inflater, LayoutResourceIds.view_recent_history_header, null, false, bindingComponent);
  }
}
