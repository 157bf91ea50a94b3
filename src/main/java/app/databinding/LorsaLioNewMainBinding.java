/*
 * Holds the fragment_alarm_center_new_main layout's root and container layouts, two labels with
 * two underline views, and a bindable LorsaLioNewViewModel. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * DataBindingUtil.getDefaultComponent() is substituted wherever no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel;

public abstract class LorsaLioNewMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLorsaLio;

    @NonNull
    public final LinearLayout layoutLorsaLio;

    @NonNull
    public final LinearLayout layoutEvent;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutSelectButton;

    @NonNull
    public final TextView lblCollection;

    @NonNull
    public final TextView lblEvent;

    @NonNull
    public final View viewAlarmUnderLine;

    @NonNull
    public final View viewEventUnderLine;

    /**
     * Read back by getViewModel. It stays null until an implementation of setViewModel assigns it.
     */
    @Bindable
    public LorsaLioNewViewModel mViewModel;

    public LorsaLioNewMainBinding(DataBindingComponent _bindingComponent, View _root,
                                        FrameLayout containerLorsaLio, LinearLayout layoutLorsaLio, LinearLayout layoutEvent,
                                        LinearLayout layoutRoot, LinearLayout layoutSelectButton, TextView lblCollection,
                                        TextView lblEvent, View viewAlarmUnderLine, View viewEventUnderLine) {
        // A local field count of zero means this binding registers no field-level change listeners
        // of its own.
        super((Object) _bindingComponent, _root, 0);
        this.containerLorsaLio = containerLorsaLio;
        this.layoutLorsaLio = layoutLorsaLio;
        this.layoutEvent = layoutEvent;
        this.layoutRoot = layoutRoot;
        this.layoutSelectButton = layoutSelectButton;
        this.lblCollection = lblCollection;
        this.lblEvent = lblEvent;
        this.viewAlarmUnderLine = viewAlarmUnderLine;
        this.viewEventUnderLine = viewEventUnderLine;
    }

    /**
     * Implementations must store the model in mViewModel, or getViewModel will not return it.
     */
    public abstract void setViewModel(@Nullable LorsaLioNewViewModel viewModel);

    @Nullable
    public LorsaLioNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LorsaLioNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted. The caller's root and attach flag reach the inflater as
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LorsaLioNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LorsaLioNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes this layout id maps to a subclass of this type.
        return (LorsaLioNewMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alarm_center_new_main, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LorsaLioNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LorsaLioNewMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alarm_center_new_main, root, attachToRoot, component);
    }

    public static LorsaLioNewMainBinding bind(@NonNull View view) {
        // Binds views already inflated from the same layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorsaLioNewMainBinding bind(@NonNull View view, Object component) {
        return (LorsaLioNewMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_alarm_center_new_main);
    }

}
