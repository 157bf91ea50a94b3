/*
 * Gives step three of the body temperature guide typed view fields over its layout. Every static
 * factory ends in ViewDataBinding's inflateInternal or bind with this step's layout id. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which take the component as a plain Object. The constructor hands the root to the base class
 * before it stores the six views.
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

/**
 * Data binding for step three of the body temperature guide (the page that links the connectable
 * thermometers); holds the close, link, description, page indicator and navigation views.
 */
public abstract class Step3Binding extends ViewDataBinding {
  /**
   * Each view field is final and set only once, in the constructor, from the views the caller
   * passes in.
   */
  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView connectableThermometerTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView pageIndicatorTextView;

  @NonNull
  public final Button prevButton;

  public Step3Binding(DataBindingComponent _bindingComponent, View _root,
      TextView closeTextView, TextView connectableThermometerTextView, TextView descriptionTextView,
      Button nextButton, TextView pageIndicatorTextView, Button prevButton) {
    // The last argument is the count of observed local fields; zero means this binding watches no
    // observable variables.
    super((Object) _bindingComponent, _root, 0);
    this.closeTextView = closeTextView;
    this.connectableThermometerTextView = connectableThermometerTextView;
    this.descriptionTextView = descriptionTextView;
    this.nextButton = nextButton;
    this.pageIndicatorTextView = pageIndicatorTextView;
    this.prevButton = prevButton;
  }

  public static Step3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static Step3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Step3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this step's layout and returns the binding created for it, typed
    // here as Step3Binding.
    return ViewDataBinding.<Step3Binding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_body_temperature_record_user_guide_step3, root, attachToRoot, component);
  }

  @Deprecated
  public static Step3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the tag of the step three guide layout, or binding fails.
    return (Step3Binding) bind(component, view, com.dradalia.talsaro.LayoutResourceIds.view_body_temperature_record_user_guide_step3);
  }

  public static Step3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Step3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and takes no layout parameters from a parent.
    return ViewDataBinding.<Step3Binding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.view_body_temperature_record_user_guide_step3, null, false, component);
  }
}
