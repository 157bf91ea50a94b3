/*
 * Abstract binding base for the view_body_temperature_time_edit layout. It holds each of the
 * layout's views as a final field, with the included title bar as a TitleBarBinding. It also
 * carries a BodyTemperatureInputViewModel that a concrete subclass stores through setViewModel and
 * that getViewModel reads back. Static bind and inflate overloads obtain the binding from an
 * existing view or by inflating the layout. The forms without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which cast the resulting binding
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;

public abstract class TemperatureInputBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentEndGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline contentStartGuideline;
    @NonNull
    public final com.dradalia.talsaro.widget.CustomNumberPicker hourNumberPicker;
    @NonNull
    public final com.dradalia.talsaro.widget.CustomNumberPicker minuteNumberPicker;
    @NonNull
    public final com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView roundCountIndicatorConstraintLayout;
    @NonNull
    public final android.widget.Button save;
    @NonNull
    public final android.view.View targetInfoHorizontalBorderView;
    @NonNull
    public final android.widget.TextView timeColonTextView;
    @NonNull
    public final android.widget.TextView timeTextView;
    /**
     * The included layout is exposed as its own binding rather than as a plain View, so its child
     * views are reached through it.
     */
    @NonNull
    public final TitleBarBinding toolbarBinding;
    /**
     * Null until setViewModel is called on the concrete subclass.
     */
    public BodyTemperatureInputViewModel mViewModel;

    public TemperatureInputBase(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            androidx.constraintlayout.widget.Guideline contentEndGuideline
            , androidx.constraintlayout.widget.Guideline contentStartGuideline
            , com.dradalia.talsaro.widget.CustomNumberPicker hourNumberPicker
            , com.dradalia.talsaro.widget.CustomNumberPicker minuteNumberPicker
            , com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView roundCountIndicatorConstraintLayout
            , android.widget.Button save
            , android.view.View targetInfoHorizontalBorderView
            , android.widget.TextView timeColonTextView
            , android.widget.TextView timeTextView
            , TitleBarBinding toolbarBinding
            ) {
        // With 0 local field slots, nothing in the model is observed through this base.
        super((Object) bindingComponent, root, 0
        );
        this.contentEndGuideline = contentEndGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.hourNumberPicker = hourNumberPicker;
        this.minuteNumberPicker = minuteNumberPicker;
        this.roundCountIndicatorConstraintLayout = roundCountIndicatorConstraintLayout;
        this.save = save;
        this.targetInfoHorizontalBorderView = targetInfoHorizontalBorderView;
        this.timeColonTextView = timeColonTextView;
        this.timeTextView = timeTextView;
        this.toolbarBinding = toolbarBinding;
    }


    @Nullable
    public BodyTemperatureInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TemperatureInputBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemperatureInputBase bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view, so the view should
        // come from view_body_temperature_time_edit.
        return (TemperatureInputBase)bind(bindingComponent, view, LayoutResourceIds.view_body_temperature_time_edit);
    }

    @NonNull
    public static TemperatureInputBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The usual entry point; it passes the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemperatureInputBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root when attachToRoot is true and builds the
        // binding in the same call.
        return (TemperatureInputBase)inflateInternal(inflater, LayoutResourceIds.view_body_temperature_time_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TemperatureInputBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemperatureInputBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TemperatureInputBase)inflateInternal(inflater, LayoutResourceIds.view_body_temperature_time_edit, null, false, bindingComponent);
    }

    /**
     * The concrete subclass supplies how a new model is stored and bound.
     */
    public abstract void setViewModel(@Nullable BodyTemperatureInputViewModel viewModel);

}
