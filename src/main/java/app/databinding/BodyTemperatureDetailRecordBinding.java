/*
 * Holds typed references to the views of one body-temperature record row (time, temperature, round
 * count and indicator, symptom labels in a flexbox, measures text and a selection image) plus two
 * bound variables, a position and a row view model. An instance comes from inflate, which builds
 * the row from the view_body_temperature_detail_record layout, or from bind, which wraps a view
 * already inflated from that layout. Each short overload supplies the default binding component
 * and forwards to its deprecated twin, so every entry point ends in the same base-class call with
 * the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;

/**
 * Abstract, so callers only reach a concrete row binding through the static inflate and bind
 * factories below.
 */
public abstract class BodyTemperatureDetailRecordBinding extends ViewDataBinding {

      @NonNull
  public final ConstraintLayout backgroundConstraintLayout;

      @NonNull
  public final TextView bodyTemperatureTextView;

      @NonNull
  public final View bottomBorderView;

      @NonNull
  public final TextView coughSymptomTextView;

      @NonNull
  public final TextView etcSymptomTextView;

      @NonNull
  public final TextView measuresTextView;

      @NonNull
  public final TextView roundCountTextView;

      @NonNull
  public final View roundIndicatorView;

      @NonNull
  public final TextView roundUnitTextView;

      @NonNull
  public final ImageView selectableImageView;

      @NonNull
  public final TextView snotSymptomTextView;

      @NonNull
  public final TextView soreThroatSymptomTextView;

      @NonNull
  public final FlexboxLayout symptomFlexboxLayout;

      @NonNull
  public final TextView timeTextView;

  /**
   * Starts null; getPosition returns whatever value is currently held here, so reading it before
   * any value is set yields null.
   */
  public Integer position;

  /**
   * Starts null like position; getViewModel returns the value currently held here.
   */
  public BodyTemperatureDetailRecordViewModel viewModel;

  public BodyTemperatureDetailRecordBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout backgroundConstraintLayout, TextView bodyTemperatureTextView,
      View bottomBorderView, TextView coughSymptomTextView, TextView etcSymptomTextView,
      TextView measuresTextView, TextView roundCountTextView, View roundIndicatorView,
      TextView roundUnitTextView, ImageView selectableImageView, TextView snotSymptomTextView,
      TextView soreThroatSymptomTextView, FlexboxLayout symptomFlexboxLayout,
      TextView timeTextView) {
    // The trailing 0 tells the base class this binding observes none of its own fields, so it
    // reserves no observer slots for change tracking.
    super((Object) _bindingComponent, _root, 0);
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.bodyTemperatureTextView = bodyTemperatureTextView;
    this.bottomBorderView = bottomBorderView;
    this.coughSymptomTextView = coughSymptomTextView;
    this.etcSymptomTextView = etcSymptomTextView;
    this.measuresTextView = measuresTextView;
    this.roundCountTextView = roundCountTextView;
    this.roundIndicatorView = roundIndicatorView;
    this.roundUnitTextView = roundUnitTextView;
    this.selectableImageView = selectableImageView;
    this.snotSymptomTextView = snotSymptomTextView;
    this.soreThroatSymptomTextView = soreThroatSymptomTextView;
    this.symptomFlexboxLayout = symptomFlexboxLayout;
    this.timeTextView = timeTextView;
  }

  /**
   * Abstract: storing the value and reacting to it is left to the concrete binding, and a null
   * position is accepted.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  /**
   * Abstract like setPosition; a null view model is accepted.
   */
  public abstract void setViewModel(
      @Nullable BodyTemperatureDetailRecordViewModel viewModel);

  @Nullable
  public BodyTemperatureDetailRecordViewModel getViewModel() {
    return viewModel;
  }

      @NonNull
  public static BodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so a row inflated here shares whatever component was
    // registered globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
      @NonNull
  public static BodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout params from a
    // container; use the ViewGroup overload inside a list.
    return ViewDataBinding.<BodyTemperatureDetailRecordBinding>inflateInternal(inflater, LayoutResourceIds.view_body_temperature_detail_record, null, false, component);
  }

      @NonNull
  public static BodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
      @NonNull
  public static BodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyTemperatureDetailRecordBinding>inflateInternal(inflater, LayoutResourceIds.view_body_temperature_detail_record, root, attachToRoot, component);
  }

      @NonNull
  public static BodyTemperatureDetailRecordBinding bind(@NonNull View view) {
    // Wraps an existing view; the view must come from the record layout, because the lookup below
    // is keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
      @NonNull
  public static BodyTemperatureDetailRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general binding, so the result is cast; a view from another
    // layout cannot yield this type.
    return (BodyTemperatureDetailRecordBinding)bind(component, view, LayoutResourceIds.view_body_temperature_detail_record);
  }
}
