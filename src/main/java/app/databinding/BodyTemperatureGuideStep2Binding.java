/*
 * Holds typed references to the two buttons and four text views of the
 * view_body_temperature_record_user_guide_step2 layout. Its static inflate and bind methods pass
 * the layout id to the data-binding runtime, which creates the concrete subclass and fills these
 * fields through the constructor. Methods without a component parameter use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BodyTemperatureGuideStep2Binding extends ViewDataBinding {
  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView invisibleTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView pageIndicatorTextView;

  @NonNull
  public final Button prevButton;

  public BodyTemperatureGuideStep2Binding(DataBindingComponent _bindingComponent, View _root,
      TextView closeTextView, TextView descriptionTextView, TextView invisibleTextView,
      Button nextButton, TextView pageIndicatorTextView, Button prevButton) {
    // A local field count of 0 means no observable properties are watched, so data changes never
    // trigger a rebind through field callbacks.
    super((Object) _bindingComponent, _root, 0);
    this.closeTextView = closeTextView;
    this.descriptionTextView = descriptionTextView;
    this.invisibleTextView = invisibleTextView;
    this.nextButton = nextButton;
    this.pageIndicatorTextView = pageIndicatorTextView;
    this.prevButton = prevButton;
  }

  public static BodyTemperatureGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BodyTemperatureGuideStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; with a null root and
    // false it comes back detached.
    return ViewDataBinding.<BodyTemperatureGuideStep2Binding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_body_temperature_record_user_guide_step2, root, attachToRoot, component);
  }

  @Deprecated
  public static BodyTemperatureGuideStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the runtime returns the
    // binding type registered for that layout id.
    return (BodyTemperatureGuideStep2Binding) bind(component, view, com.dradalia.talsaro.LayoutResourceIds.view_body_temperature_record_user_guide_step2);
  }

  public static BodyTemperatureGuideStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyTemperatureGuideStep2Binding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_body_temperature_record_user_guide_step2, null, false, component);
  }
}
