/*
 * Holds typed references to the five views of the body temperature input layout plus the view
 * model bound to it, and supplies static factories that either inflate that layout or bind a view
 * already inflated from it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and hand it to the deprecated overloads. Those overloads
 * call ViewDataBinding's static helpers with the activity_body_temperature_input layout id.
 * Storing a new view model is left to a concrete subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputDetailView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureTimeEditView;

public abstract class AbstractBodyTemperatureInputBinding extends ViewDataBinding {

    /**
     * Public and not final, so getViewModel returns whatever was last assigned here, and null
     * until something assigns it.
     */
    public BodyTemperatureInputViewModel mViewModel;

    /**
     * The view fields are final and assigned once in the constructor, so they stay the same for
     * the life of the binding.
     */
    public final ConstraintLayout backgroundConstraintLayout;

    public final BodyTemperatureInputDetailView bodyTemperatureInputDetailView;

    public final BodyTemperatureInputView bodyTemperatureInputView;

    public final BodyTemperatureTimeEditView bodyTemperatureTimeEditView;

    public final View dialogBackgroundView;

    public AbstractBodyTemperatureInputBinding(DataBindingComponent _bindingComponent,
        View _root,
        ConstraintLayout backgroundConstraintLayout,
        BodyTemperatureInputDetailView bodyTemperatureInputDetailView,
        BodyTemperatureInputView bodyTemperatureInputView,
        BodyTemperatureTimeEditView bodyTemperatureTimeEditView,
        View dialogBackgroundView) {
        // The third argument is the number of observable local-field slots ViewDataBinding
        // reserves; zero means this binding sets aside none.
        super((Object) _bindingComponent, _root, 0);
        this.backgroundConstraintLayout = backgroundConstraintLayout;
        this.bodyTemperatureInputDetailView = bodyTemperatureInputDetailView;
        this.bodyTemperatureInputView = bodyTemperatureInputView;
        this.bodyTemperatureTimeEditView = bodyTemperatureTimeEditView;
        this.dialogBackgroundView = dialogBackgroundView;
    }

    /**
     * Abstract, so each concrete binding decides how storing the model leads to a rebind;
     * getViewModel only sees the model if that implementation writes mViewModel.
     */
    public abstract void setViewModel(BodyTemperatureInputViewModel arg);

    public BodyTemperatureInputViewModel getViewModel() {
        return mViewModel;
    }

    public static AbstractBodyTemperatureInputBinding inflate(android.view.LayoutInflater inflater) {
        // Detached inflation: the target overload passes a null parent and false for attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AbstractBodyTemperatureInputBinding inflate(android.view.LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBodyTemperatureInputBinding inflate(android.view.LayoutInflater inflater,
        Object _bindingComponent) {
        // The cast succeeds only if the binding produced for this layout is this type or a
        // subclass; otherwise ClassCastException is thrown here.
        return (AbstractBodyTemperatureInputBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_body_temperature_input, null, false, _bindingComponent);
    }

    @Deprecated
    public static AbstractBodyTemperatureInputBinding inflate(android.view.LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (AbstractBodyTemperatureInputBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_body_temperature_input, root, attachToRoot, _bindingComponent);
    }

    public static AbstractBodyTemperatureInputBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBodyTemperatureInputBinding bind(View view, Object _bindingComponent) {
        // With three arguments this call can only match ViewDataBinding's static bind(Object,
        // View, int), not the two-argument overloads declared in this class.
        return (AbstractBodyTemperatureInputBinding)bind(_bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_body_temperature_input);
    }
}
