/*
 * Abstract data-binding class for the body temperature input detail layout. It exposes the symptom
 * rows, the Bluetooth and manual temperature inputs, the profile and round-count views, the
 * guidelines, the barriers, the save button and the included title bar as final fields that the
 * constructor assigns once. Its only binding variable is a BodyTemperatureInputViewModel: a
 * concrete subclass must implement setViewModel, while getViewModel just reads mViewModel. Every
 * static inflate and bind factory resolves the same layout resource and uses the default binding
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.custom.InputUsingBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.InputWithoutBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView;
import com.dradalia.talsaro.body.temperature.custom.SymptomView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;

public abstract class BodyTemperatureInputDetailBinding extends ViewDataBinding {
  /**
   * This stays null until an implementation of setViewModel writes it, so getViewModel returns
   * null before a view model is supplied.
   */
  public BodyTemperatureInputViewModel mViewModel;

  public final View bodyTemperatureHorizontalBorderView;

  public final Guideline contentBottomGuideline;

  public final Guideline contentEndGuideline;

  public final Guideline contentStartGuideline;

  public final SymptomView coughSymptomView;

  public final SymptomView etcSymptomView;

  /**
   * Barriers and guidelines are ConstraintLayout helpers that position other views and draw
   * nothing themselves.
   */
  public final Barrier inputBodyTemperatureBarrier;

  public final InputUsingBluetoothView inputUsingBluetoothView;

  public final InputWithoutBluetoothView inputWithoutBluetoothView;

  public final View profileOrEditTimeBorderView;

  public final Barrier profileOrEditTimeBottomBarrier;

  public final ProfileView profileView;

  public final RoundCountIndicatorWithExtraView roundCountIndicatorWithEditTimeView;

  public final Button save;

  public final SymptomView snotSymptomView;

  public final SymptomView soreThroatSymptomView;

  public final TextView symptomAndMeasuresTextView;

  public final ConstraintLayout symptomConstraintLayout;

  public final AppCompatEditText symptomMeasuresEditText;

  public final TextView symptomMeasuresTextCount;

  public final TextView temperatureTextView;

  /**
   * This is the binding of an included title bar layout, not a plain view, so the title bar's own
   * views are reached through this object.
   */
  public final TitleBarBinding toolbarBinding;

  public BodyTemperatureInputDetailBinding(DataBindingComponent _bindingComponent, View _root,
      View bodyTemperatureHorizontalBorderView, Guideline contentBottomGuideline,
      Guideline contentEndGuideline, Guideline contentStartGuideline,
      SymptomView coughSymptomView, SymptomView etcSymptomView, Barrier inputBodyTemperatureBarrier,
      InputUsingBluetoothView inputUsingBluetoothView,
      InputWithoutBluetoothView inputWithoutBluetoothView, View profileOrEditTimeBorderView,
      Barrier profileOrEditTimeBottomBarrier, ProfileView profileView,
      RoundCountIndicatorWithExtraView roundCountIndicatorWithEditTimeView, Button save,
      SymptomView snotSymptomView, SymptomView soreThroatSymptomView,
      TextView symptomAndMeasuresTextView, ConstraintLayout symptomConstraintLayout,
      AppCompatEditText symptomMeasuresEditText, TextView symptomMeasuresTextCount,
      TextView temperatureTextView, TitleBarBinding toolbarBinding) {
    // The constructor only copies references and does no null checks. A view that is absent from
    // the layout stays null in its field.
    super((Object) _bindingComponent, _root, 0);
    this.bodyTemperatureHorizontalBorderView = bodyTemperatureHorizontalBorderView;
    this.contentBottomGuideline = contentBottomGuideline;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.coughSymptomView = coughSymptomView;
    this.etcSymptomView = etcSymptomView;
    this.inputBodyTemperatureBarrier = inputBodyTemperatureBarrier;
    this.inputUsingBluetoothView = inputUsingBluetoothView;
    this.inputWithoutBluetoothView = inputWithoutBluetoothView;
    this.profileOrEditTimeBorderView = profileOrEditTimeBorderView;
    this.profileOrEditTimeBottomBarrier = profileOrEditTimeBottomBarrier;
    this.profileView = profileView;
    this.roundCountIndicatorWithEditTimeView = roundCountIndicatorWithEditTimeView;
    this.save = save;
    this.snotSymptomView = snotSymptomView;
    this.soreThroatSymptomView = soreThroatSymptomView;
    this.symptomAndMeasuresTextView = symptomAndMeasuresTextView;
    this.symptomConstraintLayout = symptomConstraintLayout;
    this.symptomMeasuresEditText = symptomMeasuresEditText;
    this.symptomMeasuresTextCount = symptomMeasuresTextCount;
    this.temperatureTextView = temperatureTextView;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * This is abstract because the generated implementation decides how the view model is stored and
   * rebound. getViewModel only reads mViewModel, so an implementation must write that field for
   * the getter to see the value.
   */
  public abstract void setViewModel(BodyTemperatureInputViewModel viewModel);

  public BodyTemperatureInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This convenience overload passes DataBindingUtil's default component, which is null unless the
   * app has installed one.
   */
  public static BodyTemperatureInputDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureInputDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must be non-null.
    // When it is false, root only supplies layout parameters.
    return (BodyTemperatureInputDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.view_body_temperature_input_detail, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so layout attributes that need a container are not applied
   * until the view is added to one.
   */
  public static BodyTemperatureInputDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureInputDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (BodyTemperatureInputDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.view_body_temperature_input_detail, null, false, component);
  }

  /**
   * Use this when the view tree already exists; no new views are created.
   */
  public static BodyTemperatureInputDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureInputDetailBinding bind(View view,
      Object component) {
    // This resolves the binding for the given view against view_body_temperature_input_detail. The
    // cast assumes that the layout's binding class extends this one.
    return (BodyTemperatureInputDetailBinding)bind(component, view, LayoutResourceIds.view_body_temperature_input_detail);
  }
}
