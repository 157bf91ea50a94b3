/*
 * Gives typed access to the activity_join_register_class_new layout, whose only bound view is a
 * FrameLayout container, and carries a JoinRegisterClassNewViewModel for the layout. The inflate
 * and bind overloads route through ViewDataBinding helpers, using either the default component or
 * a given one, and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;

public abstract class JoinRegisterClassNewBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public JoinRegisterClassNewBinding2(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
  }

  /**
   * This field is what getViewModel returns. It stays null until something assigns it, and nothing
   * in this class does.
   */
  @Nullable
  public JoinRegisterClassNewViewModel mViewModel;

  /**
   * Abstract, so how the model is stored and applied is up to the concrete binding.
   */
  public abstract void setViewModel(@Nullable JoinRegisterClassNewViewModel viewModel);

  @Nullable
  public JoinRegisterClassNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JoinRegisterClassNewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinRegisterClassNewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false creates a detached tree. The cast assumes the library
    // maps this layout id to a subclass of this type.
    return (JoinRegisterClassNewBinding2) ViewDataBinding.inflateInternal(inflater,
        LayoutResourceIds.activity_join_register_class_new, null, false, component);
  }

  @NonNull
  public static JoinRegisterClassNewBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinRegisterClassNewBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the tree is added to parent during inflation, so the caller
    // must not add it again.
    return (JoinRegisterClassNewBinding2) ViewDataBinding.inflateInternal(inflater,
        LayoutResourceIds.activity_join_register_class_new, parent, attachToParent, component);
  }

  public static JoinRegisterClassNewBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinRegisterClassNewBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists rather than inflating one. The view must come from
    // activity_join_register_class_new for the cast to hold.
    return (JoinRegisterClassNewBinding2)bind(component, view, LayoutResourceIds.activity_join_register_class_new);
  }
}
