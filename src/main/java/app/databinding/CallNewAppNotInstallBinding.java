/*
 * Binds a small notice layout made of an AppCompatImageView icon and an AppCompatTextView for its
 * text, using the data binding library's ViewDataBinding. Both views are handed in through the
 * constructor and kept in final fields. The public inflate and bind overloads differ only in
 * whether a parent, an attach flag or a binding component is supplied; the convenience versions
 * fill in DataBindingUtil's default component and call the deprecated ones, which pass
 * LayoutResourceIds.view_call_new_app_not_install to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class CallNewAppNotInstallBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContents;

  public CallNewAppNotInstallBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivIcon, AppCompatTextView tvContents) {
    // The trailing 0 tells ViewDataBinding there are no observed local fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.tvContents = tvContents;
  }

  @NonNull
  public static CallNewAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallNewAppNotInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which uses a null parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static CallNewAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallNewAppNotInstallBinding>inflateInternal(inflater, LayoutResourceIds.view_call_new_app_not_install, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static CallNewAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<CallNewAppNotInstallBinding>inflateInternal(inflater, LayoutResourceIds.view_call_new_app_not_install, null, false, component);
  }

  public static CallNewAppNotInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallNewAppNotInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast straight to this type without a check.
    return (CallNewAppNotInstallBinding)bind(component, view, LayoutResourceIds.view_call_new_app_not_install);
  }
}
