/*
 * Binds the urgent-notice writing screen, exposing its subject and content EditTexts and a view
 * model field for layout expressions. The model is supplied through the abstract setViewModel,
 * which a concrete subclass implements, and is read back with getViewModel. inflate and bind
 * create or wrap the layout, and the component-less overloads pass the default component to the
 * deprecated Object-typed ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;

public abstract class UrgentNoticeWriteBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  /**
   * Marked Bindable so it is exposed as a bindable property; it starts null, and getViewModel
   * returns whatever is held here.
   */
  @Bindable
  public UrgentNoticeViewModel mViewModel;

  public UrgentNoticeWriteBinding(DataBindingComponent _bindingComponent, View _root,
      EditText edtContent, EditText edtSubject) {
    // The trailing 0 registers no observable local fields at this level.
    super((Object) _bindingComponent, _root, 0);
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
  }

  /**
   * Left to a subclass, which decides how the model is stored and when bindings rerun; null is an
   * allowed argument.
   */
  public abstract void setViewModel(@Nullable UrgentNoticeViewModel viewModel);

  @Nullable
  public UrgentNoticeViewModel getViewModel() {
    // Returns the field directly, so the result is null until a model has been assigned to it.
    return mViewModel;
  }

  @NonNull
  public static UrgentNoticeWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UrgentNoticeWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the urgent-notice layout into root, attaching it only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<UrgentNoticeWriteBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_urgent_notice_write, root, attachToRoot, component);
  }

  @NonNull
  public static UrgentNoticeWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UrgentNoticeWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root view comes back detached.
    return ViewDataBinding.<UrgentNoticeWriteBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_urgent_notice_write, null, false, component);
  }

  public static UrgentNoticeWriteBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UrgentNoticeWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of the urgent-notice layout.
    return (UrgentNoticeWriteBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_urgent_notice_write);
  }
}
