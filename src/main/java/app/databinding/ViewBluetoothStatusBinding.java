/*
 * Holds typed references to the views of the Bluetooth status layout, with no layout variables, on
 * top of the Data Binding ViewDataBinding base. inflate builds a new tree from
 * LayoutResourceIds.view_bluetooth_status and bind attaches to an existing one. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass everything to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

/**
 * Abstract although it declares no abstract methods, so instances come from the static factories
 * rather than from new.
 */
public abstract class ViewBluetoothStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout connectionFailedConstraintLayout;

  @NonNull
  public final TextView nameToMarkTextView;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * A constraint helper that lays out against other views, not a view that draws anything itself.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View topShadowView;

  @NonNull
  public final ConstraintLayout viewBluetoothStatusConstraintLayout;

  public ViewBluetoothStatusBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout connectionFailedConstraintLayout,
      TextView nameToMarkTextView, TextView retryTextView, TextView statusTextView,
      Barrier topBarrier, View topShadowView, ConstraintLayout viewBluetoothStatusConstraintLayout) {
    // Zero local fields, since this layout declares no variables for the base class to observe.
    super((Object) _bindingComponent, _root, 0);
    this.connectionFailedConstraintLayout = connectionFailedConstraintLayout;
    this.nameToMarkTextView = nameToMarkTextView;
    this.retryTextView = retryTextView;
    this.statusTextView = statusTextView;
    this.topBarrier = topBarrier;
    this.topShadowView = topShadowView;
    this.viewBluetoothStatusConstraintLayout = viewBluetoothStatusConstraintLayout;
  }

  @NonNull
  public static ViewBluetoothStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the returned tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBluetoothStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBluetoothStatusBinding bind(@NonNull View view) {
    // Binds an already inflated Bluetooth status view tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBluetoothStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, each passing the same layout id.
    return ViewDataBinding.<ViewBluetoothStatusBinding>inflateInternal(inflater, LayoutResourceIds.view_bluetooth_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBluetoothStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBluetoothStatusBinding>inflateInternal(inflater, LayoutResourceIds.view_bluetooth_status, null, false, component);
  }

  @Deprecated
  public static ViewBluetoothStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (ViewBluetoothStatusBinding)bind(component, view, LayoutResourceIds.view_bluetooth_status);
  }
}
