/*
 * Declares the two TextView fields of the view_filter_indicator data-binding layout and the static
 * inflate and bind factories for it. Every factory ends in the data-binding runtime with this
 * layout id, and the overloads without a component supply DataBindingUtil's default one. The
 * runtime creates the generated subclass, which passes both text views to the constructor.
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

public abstract class ViewFilterIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView classIndicatorTextView;

  @NonNull
  public final TextView roundCountIndicatorTextView;

  public ViewFilterIndicatorBinding(DataBindingComponent _bindingComponent, View _root,
      TextView classIndicatorTextView, TextView roundCountIndicatorTextView) {
    // A local field count of 0 means no observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.classIndicatorTextView = classIndicatorTextView;
    this.roundCountIndicatorTextView = roundCountIndicatorTextView;
  }

  public static ViewFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFilterIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the view is attached only on request.
    return ViewDataBinding.<ViewFilterIndicatorBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_filter_indicator, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewFilterIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the runtime maps to this layout id, cast to this type.
    return (ViewFilterIndicatorBinding) bind(component, view, com.dradalia.talsaro.LayoutResourceIds.view_filter_indicator);
  }

  public static ViewFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilterIndicatorBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_filter_indicator, null, false, component);
  }
}
