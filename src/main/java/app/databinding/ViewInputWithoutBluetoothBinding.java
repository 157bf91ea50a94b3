/*
 * Abstract data binding for the view_input_without_bluetooth layout, exposing its two
 * CustomNumberPicker fields, the decimal-point label, the selection background view and the
 * constraint container as final fields. Static inflate overloads build the view tree from the
 * layout, and bind overloads attach to an existing one. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomNumberPicker;

public abstract class ViewInputWithoutBluetoothBinding extends ViewDataBinding {
  public final CustomNumberPicker bodyTemperatureDecimalPartNumberPicker;

  public final TextView bodyTemperatureDecimalPointTextView;

  public final CustomNumberPicker bodyTemperatureFractionalPartNumberPicker;

  public final View currentSelectedBodyTemperatureBackgroundView;

  public final ConstraintLayout inputBodyTemperatureManuallyConstraintLayout;

  public ViewInputWithoutBluetoothBinding(DataBindingComponent _bindingComponent, View _root,
      CustomNumberPicker bodyTemperatureDecimalPartNumberPicker,
      TextView bodyTemperatureDecimalPointTextView,
      CustomNumberPicker bodyTemperatureFractionalPartNumberPicker,
      View currentSelectedBodyTemperatureBackgroundView,
      ConstraintLayout inputBodyTemperatureManuallyConstraintLayout) {
    // The third argument is the number of observable local fields; 0 means the layout tracks none,
    // so no field change triggers a rebind.
    super((Object) _bindingComponent, _root, 0);
    // These references are final, so they are fixed for the life of the binding once assigned
    // here.
    this.bodyTemperatureDecimalPartNumberPicker = bodyTemperatureDecimalPartNumberPicker;
    this.bodyTemperatureDecimalPointTextView = bodyTemperatureDecimalPointTextView;
    this.bodyTemperatureFractionalPartNumberPicker = bodyTemperatureFractionalPartNumberPicker;
    this.currentSelectedBodyTemperatureBackgroundView = currentSelectedBodyTemperatureBackgroundView;
    this.inputBodyTemperatureManuallyConstraintLayout = inputBodyTemperatureManuallyConstraintLayout;
  }

  /**
   * Inflates the layout with the default binding component.
   */
  public static ViewInputWithoutBluetoothBinding inflate(LayoutInflater inflater) {
    // Gets the default component, then forwards to the two-argument overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent with the default binding component.
   */
  public static ViewInputWithoutBluetoothBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, passing parent and attachToParent through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  public static ViewInputWithoutBluetoothBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the root comes back detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_input_without_bluetooth, null, false, component);
  }

  /**
   * Inflates the layout into the given parent with the given binding component.
   */
  @Deprecated
  public static ViewInputWithoutBluetoothBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<ViewInputWithoutBluetoothBinding>inflateInternal(inflater, R.layout.view_input_without_bluetooth, parent, attachToParent, component);
  }

  /**
   * Binds the given root view with the default binding component.
   */
  public static ViewInputWithoutBluetoothBinding bind(View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view with the given binding component.
   */
  @Deprecated
  public static ViewInputWithoutBluetoothBinding bind(View view,
      Object component) {
    // The inherited bind resolves a binding for this layout id on the given view; the cast narrows
    // that general result to this type.
    return (ViewInputWithoutBluetoothBinding)bind(component, view, R.layout.view_input_without_bluetooth);
  }
}
