/*
 * Abstract data-binding base for the call list child header layout, with no view fields or
 * variables of its own. The overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated ones, which bind or inflate that layout and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {
  /**
   * The local field count comes from the subclass and is passed straight to ViewDataBinding.
   */
  public LinearLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LinearLayoutBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LinearLayoutBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LinearLayoutBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearLayoutBindingBase bind(View view, Object bindingComponent) {
    // The layout id ties this binding to the call list child header layout.
    return (LinearLayoutBindingBase)bind(bindingComponent, view, LayoutResourceIds.view_call_list_child_header);
  }

  @Deprecated
  public static LinearLayoutBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed on unchanged; the inflation and binding happen in inflateInternal.
    return (LinearLayoutBindingBase)inflateInternal(inflater, LayoutResourceIds.view_call_list_child_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static LinearLayoutBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (LinearLayoutBindingBase)inflateInternal(inflater, LayoutResourceIds.view_call_list_child_header, null, false, bindingComponent);
  }
}
