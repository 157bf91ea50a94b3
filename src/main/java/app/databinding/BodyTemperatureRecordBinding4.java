/*
 * Abstract data-binding base for the activity_body_temperature_record layout. It exposes the
 * Bluetooth status, tab, pager, date picker, date and toolbar views, plus a
 * BodyTemperatureRecordViewModel variable. Subclasses supply setViewModel and the binding work
 * itself. The static helpers that take no component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout ID and cast the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView;
import com.dradalia.talsaro.body.temperature.custom.DatePickerView;
import com.dradalia.talsaro.body.temperature.custom.DateView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;

public abstract class BodyTemperatureRecordBinding4 extends ViewDataBinding  {
    @NonNull
    public final BluetoothStatusView bluetoothStatusView;
    @NonNull
    public final TabLayout bodyTemperatureRecordViewPageTabLayout;
    @NonNull
    public final ViewPager2 bodyTemperatureRecordViewPager;
    @NonNull
    public final DatePickerView datePickerView;
    @NonNull
    public final DateView dateView;
    /**
     * Unlike the other views it is marked nullable, so callers should check it before use.
     */
    @Nullable
    public final ToolbarBinding includedToolbar;
    /**
     * Read by getViewModel but never assigned in this class; its value depends on what the
     * subclass's setViewModel stores.
     */
    @Nullable
    public BodyTemperatureRecordViewModel viewModel;

    public BodyTemperatureRecordBinding4(@Nullable DataBindingComponent bindingComponent,
            @Nullable View root,
            @NonNull BluetoothStatusView bluetoothStatusView
            , TabLayout bodyTemperatureRecordViewPageTabLayout
            , ViewPager2 bodyTemperatureRecordViewPager
            , DatePickerView datePickerView
            , DateView dateView
            , ToolbarBinding includedToolbar
    ) {
        // The trailing 0 is the number of observable local fields handed to ViewDataBinding, so
        // this base observes none.
        super((Object) bindingComponent, root, 0);
        this.bluetoothStatusView = bluetoothStatusView;
        this.bodyTemperatureRecordViewPageTabLayout = bodyTemperatureRecordViewPageTabLayout;
        this.bodyTemperatureRecordViewPager = bodyTemperatureRecordViewPager;
        this.datePickerView = datePickerView;
        this.dateView = dateView;
        this.includedToolbar = includedToolbar;
    }

    public abstract void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel);

    @Nullable
    public BodyTemperatureRecordViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BodyTemperatureRecordBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BodyTemperatureRecordBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BodyTemperatureRecordBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BodyTemperatureRecordBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this layout ID being a subclass of this
        // type.
        return (BodyTemperatureRecordBinding4) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_body_temperature_record,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BodyTemperatureRecordBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the overload above, but with no parent and no attaching, so the caller places
        // the root itself.
        return (BodyTemperatureRecordBinding4) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_body_temperature_record,
                null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static BodyTemperatureRecordBinding4 bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view tree that was already inflated from this layout instead of creating a new
        // one.
        return (BodyTemperatureRecordBinding4) ViewDataBinding.bind(bindingComponent, view, LayoutResourceIds.activity_body_temperature_record);
    }
}
