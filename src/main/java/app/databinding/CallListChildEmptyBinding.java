/*
 * Binds the empty-state item of a call list. It holds one image view, and also a view model and a
 * position whose setters a concrete subclass implements. Every static inflate and bind overload
 * resolves to the same layout resource. The shorter overloads fill in the library's default
 * binding component and then delegate to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public abstract class CallListChildEmptyBinding extends ViewDataBinding {
  /**
   * A boxed, nullable position. getPosition returns it as it stands, so it stays null until
   * something stores a value.
   */
  public Integer mPosition;

  public CallListTeacherViewModel mViewModel;

  @NonNull
  public final AppCompatImageView ivEmpty;

  public CallListChildEmptyBinding(DataBindingComponent component, View view,
      AppCompatImageView ivEmpty) {
    // The trailing zero is the count of observable local fields, so this base class registers no
    // field-change listeners.
    super((Object) component, view, 0);
    this.ivEmpty = ivEmpty;
  }

  @Nullable
  public CallListTeacherViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CallListTeacherViewModel viewModel);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static CallListChildEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallListChildEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListChildEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot through lets the caller decide whether the inflated view is added to
    // root. A null root with false returns a detached view.
    return ViewDataBinding.<CallListChildEmptyBinding>inflateInternal(inflater, LayoutResourceIds.view_call_list_child_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallListChildEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallListChildEmptyBinding>inflateInternal(inflater, LayoutResourceIds.view_call_list_child_empty, null, false, component);
  }

  public static CallListChildEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallListChildEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes the
    // result is this type.
    return (CallListChildEmptyBinding)bind(component, view, LayoutResourceIds.view_call_list_child_empty);
  }
}
