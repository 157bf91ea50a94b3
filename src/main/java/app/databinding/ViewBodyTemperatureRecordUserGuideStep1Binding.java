/*
 * Abstract data-binding class for a guide step layout with four text views and a button. It
 * exposes those views as final fields and offers static factories. The plain inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding's inflateInternal or bind with this layout's resource id
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ViewBodyTemperatureRecordUserGuideStep1Binding extends ViewDataBinding {

  public static ViewBodyTemperatureRecordUserGuideStep1Binding inflate(LayoutInflater inflater) {
    // The single-argument form reaches inflateInternal with a null parent and attach set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBodyTemperatureRecordUserGuideStep1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBodyTemperatureRecordUserGuideStep1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBodyTemperatureRecordUserGuideStep1Binding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The cast holds only if the binding produced for this layout id is of this type; otherwise a
    // ClassCastException is thrown.
    return (ViewBodyTemperatureRecordUserGuideStep1Binding)inflateInternal(inflater, LayoutResourceIds.view_body_temperature_record_user_guide_step1, null, false, bindingComponent);
  }

  @Deprecated
  public static ViewBodyTemperatureRecordUserGuideStep1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ViewBodyTemperatureRecordUserGuideStep1Binding)inflateInternal(inflater, LayoutResourceIds.view_body_temperature_record_user_guide_step1, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ViewBodyTemperatureRecordUserGuideStep1Binding bind(View view,
      Object bindingComponent) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's own parameters.
    return (ViewBodyTemperatureRecordUserGuideStep1Binding)bind(bindingComponent, view, LayoutResourceIds.view_body_temperature_record_user_guide_step1);
  }

  public final TextView closeTextView;

  public final TextView descriptionTextView;

  public final Button nextButton;

  public final TextView pageIndicatorTextView;

  public final TextView subDescriptionTextView;

  public ViewBodyTemperatureRecordUserGuideStep1Binding(DataBindingComponent _bindingComponent, View _root,
      TextView closeTextView, TextView descriptionTextView, Button nextButton,
      TextView pageIndicatorTextView, TextView subDescriptionTextView) {
    // The 0 is the count of local observable fields, so nothing in this layout is tracked for
    // changes.
    super((Object) _bindingComponent, _root, 0);
    this.closeTextView = closeTextView;
    this.descriptionTextView = descriptionTextView;
    this.nextButton = nextButton;
    this.pageIndicatorTextView = pageIndicatorTextView;
    this.subDescriptionTextView = subDescriptionTextView;
  }
}
