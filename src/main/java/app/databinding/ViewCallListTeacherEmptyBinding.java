/*
 * Base for the data binding of a layout with no id-referenced views and no variables, so it
 * declares no fields, only the static factory methods. Every inflate overload ends in
 * inflateInternal and every bind overload ends in ViewDataBinding.bind. Both use the
 * view_call_list_teacher_empty layout and fall back to the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class ViewCallListTeacherEmptyBinding extends ViewDataBinding {
  public ViewCallListTeacherEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The concrete subclass supplies the local field count, and it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCallListTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCallListTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallListTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true; otherwise it is returned
    // detached.
    return ViewDataBinding.<ViewCallListTeacherEmptyBinding>inflateInternal(inflater, R.layout.view_call_list_teacher_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCallListTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCallListTeacherEmptyBinding>inflateInternal(inflater, R.layout.view_call_list_teacher_empty, null, false, component);
  }

  public static ViewCallListTeacherEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallListTeacherEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCallListTeacherEmptyBinding)bind(component, view, R.layout.view_call_list_teacher_empty);
  }
}
