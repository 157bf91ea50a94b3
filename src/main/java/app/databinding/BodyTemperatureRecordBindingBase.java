/*
 * Abstract data binding for the body temperature record layout. It holds the laid-out child views
 * as final fields plus two bound variables, a position and a view model. Subclasses implement the
 * two setters, and the getters return mPosition and mViewModel as stored. Every static inflate and
 * bind overload resolves to the same layout resource. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;

public abstract class BodyTemperatureRecordBindingBase extends ViewDataBinding {
  /**
   * Stays null until a subclass's setPosition assigns it; getPosition returns whatever is held
   * here.
   */
  public Integer mPosition;

  public BodyTemperatureRecordViewModel mViewModel;

  @NonNull
  public final View clickableView;

  @NonNull
  public final Guideline contentBottomGuideline;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final Guideline contentTopGuideline;

  @NonNull
  public final TextView inputTemperatureTextView;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final TextView roundCountAndTimeTextView;

  @NonNull
  public final Guideline temperatureStartGuideLine;

  @NonNull
  public final TextView temperatureTextView;

  public BodyTemperatureRecordBindingBase(DataBindingComponent _bindingComponent, View _root,
      View clickableView, Guideline contentBottomGuideline,
      Guideline contentEndGuideline, Guideline contentStartGuideline,
      Guideline contentTopGuideline, TextView inputTemperatureTextView, ProfileView profileView,
      TextView roundCountAndTimeTextView, Guideline temperatureStartGuideLine,
      TextView temperatureTextView) {
    // The trailing 0 is the count of observable fields this binding tracks, so the base class
    // registers no field listeners for it.
    super((Object) _bindingComponent, _root, 0);
    this.clickableView = clickableView;
    this.contentBottomGuideline = contentBottomGuideline;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.contentTopGuideline = contentTopGuideline;
    this.inputTemperatureTextView = inputTemperatureTextView;
    this.profileView = profileView;
    this.roundCountAndTimeTextView = roundCountAndTimeTextView;
    this.temperatureStartGuideLine = temperatureStartGuideLine;
    this.temperatureTextView = temperatureTextView;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel);

  @Nullable
  public BodyTemperatureRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BodyTemperatureRecordBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this call equivalent to the deprecated overload given
    // DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyTemperatureRecordBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureRecordBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; attachToRoot passes
    // straight through, so with true the new view is added to root.
    return ViewDataBinding.<BodyTemperatureRecordBindingBase>inflateInternal(inflater, LayoutResourceIds.view_target_body_temperature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureRecordBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the overload above, with no parent and no attaching, so the returned view
    // is detached.
    return ViewDataBinding.<BodyTemperatureRecordBindingBase>inflateInternal(inflater, LayoutResourceIds.view_target_body_temperature, null, false, component);
  }

  public static BodyTemperatureRecordBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureRecordBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base-class bind is cast to this abstract type, so the binding created for
    // this layout must extend it, or a ClassCastException follows.
    return (BodyTemperatureRecordBindingBase)bind(component, view, LayoutResourceIds.view_target_body_temperature);
  }
}
