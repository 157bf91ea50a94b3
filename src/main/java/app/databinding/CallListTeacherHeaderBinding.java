/*
 * Holds the abstract binding for the teacher call-list header layout, with two bindable variables:
 * a position and a CallListTeacherViewModel. A concrete subclass implements the setters, while the
 * getters read the protected fields directly. The static inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated
 * component-taking overloads, which resolve the header layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public abstract class CallListTeacherHeaderBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setPosition. A null value is allowed, and getPosition returns
   * it as is.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public CallListTeacherViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding, which uses it to size its table
   * of observed fields.
   */
  public CallListTeacherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable CallListTeacherViewModel viewModel);

  @Nullable
  public CallListTeacherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallListTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never configured one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallListTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the layout is matched to this binding type, and
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<CallListTeacherHeaderBinding>inflateInternal(inflater, LayoutResourceIds.view_call_list_teacher_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallListTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CallListTeacherHeaderBinding>inflateInternal(inflater, LayoutResourceIds.view_call_list_teacher_header, null, false, component);
  }

  public static CallListTeacherHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallListTeacherHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is supplied so the view is bound as this header layout. The cast assumes the
    // view really came from that layout.
    return (CallListTeacherHeaderBinding)bind(component, view, LayoutResourceIds.view_call_list_teacher_header);
  }
}
