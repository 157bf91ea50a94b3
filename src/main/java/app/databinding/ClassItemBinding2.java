/*
 * Abstract data binding for the item_class layout that exposes its class-name container and label.
 * Every static inflate and bind method routes to ViewDataBinding with LayoutResourceIds.item_class
 * and returns the result as this type. The overloads without a component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ClassItemBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutClassName;

  @NonNull
  public final TextView lblClassName;

  public ClassItemBinding2(DataBindingComponent component, View view,
      ConstraintLayout layoutClassName, TextView lblClassName) {
    // 0 observable local fields are tracked, so this binding registers no change listeners.
    super((Object) component, view, 0);
    this.layoutClassName = layoutClassName;
    this.lblClassName = lblClassName;
  }

  @NonNull
  public static ClassItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ClassItemBinding2>inflateInternal(inflater, LayoutResourceIds.item_class, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ClassItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so parent layout params are not
    // applied.
    return ViewDataBinding.<ClassItemBinding2>inflateInternal(inflater, LayoutResourceIds.item_class, null, false, component);
  }

  public static ClassItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the layout id selects which binding
    // is produced.
    return (ClassItemBinding2)bind(component, view, LayoutResourceIds.item_class);
  }
}
