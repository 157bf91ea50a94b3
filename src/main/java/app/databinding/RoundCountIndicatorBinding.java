/*
 * Holds typed references to the views of a round-count indicator layout: a count text with its
 * unit, an indicator view, time and edit-time texts, and a temperature value with a prefix. The
 * static inflate overloads create the layout and its binding, and bind wraps a view that is
 * already inflated. The component-less forms pass the default binding component on to the
 * deprecated Object-typed overloads. The seven view fields are fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RoundCountIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTimeTextView;

  @NonNull
  public final TextView roundCountTextView;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View roundIndicatorView;

  @NonNull
  public final TextView roundUnitTextView;

  @NonNull
  public final TextView temperaturePrefixTextView;

  @NonNull
  public final TextView temperatureTextView;

  @NonNull
  public final TextView timeTextView;

  public RoundCountIndicatorBinding(DataBindingComponent _bindingComponent, View _root,
      TextView editTimeTextView, TextView roundCountTextView, View roundIndicatorView,
      TextView roundUnitTextView, TextView temperaturePrefixTextView, TextView temperatureTextView,
      TextView timeTextView) {
    // No observable local fields are declared, so this binding tracks no observed objects itself.
    super((Object) _bindingComponent, _root, 0);
    this.editTimeTextView = editTimeTextView;
    this.roundCountTextView = roundCountTextView;
    this.roundIndicatorView = roundIndicatorView;
    this.roundUnitTextView = roundUnitTextView;
    this.temperaturePrefixTextView = temperaturePrefixTextView;
    this.temperatureTextView = temperatureTextView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static RoundCountIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RoundCountIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the indicator layout into root, attaching it only when attachToRoot
    // is true, and returns the binding cast to this type.
    return ViewDataBinding.<RoundCountIndicatorBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_round_count_indicator_with_extra, root, attachToRoot, component);
  }

  @NonNull
  public static RoundCountIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RoundCountIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is created detached.
    return ViewDataBinding.<RoundCountIndicatorBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_round_count_indicator_with_extra, null, false, component);
  }

  public static RoundCountIndicatorBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RoundCountIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is checked against the indicator layout id before the result is cast to this type.
    return (RoundCountIndicatorBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.view_round_count_indicator_with_extra);
  }
}
