/*
 * Declares a binding that exposes a single AppCompatTextView, tvTitle, and ties every bind and
 * inflate overload to the view_beta_icon layout resource. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class TitleTextBindingBase extends ViewDataBinding {
  /**
   * The only view held; final and set once in the constructor.
   */
  public final AppCompatTextView tvTitle;

  public TitleTextBindingBase(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView tvTitle) {
    // No local observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
  }

  public static TitleTextBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitleTextBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBindingBase bind(View view, Object bindingComponent) {
    // Binding and inflating both use view_beta_icon, so the given view must come from that layout.
    return (TitleTextBindingBase)bind(bindingComponent, view, LayoutResourceIds.view_beta_icon);
  }

  @Deprecated
  public static TitleTextBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (TitleTextBindingBase)inflateInternal(inflater, LayoutResourceIds.view_beta_icon, root, attachToRoot, bindingComponent);
  }

  public static TitleTextBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTextBindingBase inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Null parent, not attached.
    return (TitleTextBindingBase)inflateInternal(inflater, LayoutResourceIds.view_beta_icon, null, false, bindingComponent);
  }
}
