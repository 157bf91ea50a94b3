/*
 * Declares the typed view references and the view-model slot for a body temperature input layout
 * used with data binding, leaving setViewModel to a concrete subclass. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this one layout id.
 * Overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that take a component, so both entry styles share one path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.custom.InputUsingBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.InputWithoutBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;

public abstract class BodyTemperatureInputBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and kept for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout backgroundConstraintLayout;

  @NonNull
  public final View bodyTemperatureHorizontalBorderView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Guideline contentBottomGuideline;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final Barrier inputBodyTemperatureBarrier;

  @NonNull
  public final TextView inputSymptomAndMeasuresTextView;

  @NonNull
  public final InputUsingBluetoothView inputUsingBluetoothView;

  @NonNull
  public final InputWithoutBluetoothView inputWithoutBluetoothView;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView symptomAndMeasuresTextView;

  @NonNull
  public final View targetInfoHorizontalBorderView;

  @NonNull
  public final TextView temperatureTextView;

  /**
   * Backs getViewModel, which returns it as is, so it reads null until something assigns it.
   */
  @Bindable
  public BodyTemperatureInputViewModel mViewModel;

  public BodyTemperatureInputBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout backgroundConstraintLayout, View bodyTemperatureHorizontalBorderView,
      Button cancel, Guideline contentBottomGuideline, Guideline contentEndGuideline,
      Guideline contentStartGuideline, Barrier inputBodyTemperatureBarrier,
      TextView inputSymptomAndMeasuresTextView, InputUsingBluetoothView inputUsingBluetoothView,
      InputWithoutBluetoothView inputWithoutBluetoothView, ProfileView profileView, Button save,
      TextView symptomAndMeasuresTextView, View targetInfoHorizontalBorderView,
      TextView temperatureTextView) {
    // The trailing 0 tells ViewDataBinding this binding registers no observable local fields; the
    // component is passed on as a plain Object.
    super((Object) _bindingComponent, _root, 0);
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.bodyTemperatureHorizontalBorderView = bodyTemperatureHorizontalBorderView;
    this.cancel = cancel;
    this.contentBottomGuideline = contentBottomGuideline;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.inputBodyTemperatureBarrier = inputBodyTemperatureBarrier;
    this.inputSymptomAndMeasuresTextView = inputSymptomAndMeasuresTextView;
    this.inputUsingBluetoothView = inputUsingBluetoothView;
    this.inputWithoutBluetoothView = inputWithoutBluetoothView;
    this.profileView = profileView;
    this.save = save;
    this.symptomAndMeasuresTextView = symptomAndMeasuresTextView;
    this.targetInfoHorizontalBorderView = targetInfoHorizontalBorderView;
    this.temperatureTextView = temperatureTextView;
  }

  /**
   * Abstract so a concrete subclass decides how the view model is stored and when bindings rerun;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable BodyTemperatureInputViewModel viewModel);

  @Nullable
  public BodyTemperatureInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BodyTemperatureInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates, so this path reaches inflateInternal with the same
    // layout id as the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyTemperatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<BodyTemperatureInputBinding>inflateInternal(inflater, LayoutResourceIds.view_body_temperature_input, null, false, component);
  }

  @NonNull
  public static BodyTemperatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyTemperatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyTemperatureInputBinding>inflateInternal(inflater, LayoutResourceIds.view_body_temperature_input, root, attachToRoot, component);
  }

  public static BodyTemperatureInputBinding bind(@NonNull View view) {
    // Follows the same pattern as inflate, adding the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the view was inflated from this layout; the base-class bind is called
    // with this layout id.
    return (BodyTemperatureInputBinding)bind(component, view, LayoutResourceIds.view_body_temperature_input);
  }
}
