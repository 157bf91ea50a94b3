/*
 * Wraps the layout LayoutResourceIds.view_call_list_teacher_title in a data binding that exposes
 * its single text view, tvTitle. Every inflate and bind overload ends in ViewDataBinding, either
 * through inflateInternal or through the static bind, and both paths pass this same layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

/**
 * The class is abstract, so any instance returned by inflate or bind is a concrete subclass that
 * the data binding library supplies for this layout id.
 */
public abstract class CallListTeacherTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  public CallListTeacherTitleBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView tvTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CallListTeacherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CallListTeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // params are not resolved against any container.
    return ViewDataBinding.<CallListTeacherTitleBinding>inflateInternal(inflater, LayoutResourceIds.view_call_list_teacher_title, null, false, component);
  }

  @NonNull
  public static CallListTeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CallListTeacherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallListTeacherTitleBinding>inflateInternal(inflater, LayoutResourceIds.view_call_list_teacher_title, root, attachToRoot, component);
  }

  @NonNull
  public static CallListTeacherTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallListTeacherTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the layout id, so the view passed here is expected to
    // be the root of view_call_list_teacher_title.
    return (CallListTeacherTitleBinding)bind(component, view, LayoutResourceIds.view_call_list_teacher_title);
  }
}
