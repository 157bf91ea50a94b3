/*
 * Abstract base binding for the body-temperature detail record screen. It exposes twelve views
 * from the layout as public final fields, one of them the binding of an included toolbar. It keeps
 * the view model in mViewModel, which subclasses set through the abstract setViewModel and callers
 * read through getViewModel. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_body_temperature_detail_record layout. They differ only in whether a parent, an attach
 * flag or a binding component is passed; the overloads without a component use DataBindingUtil's
 * default.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BodyTemperatureDetailRecordBindingBase extends ViewDataBinding {
    @NonNull
    public final com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView bluetoothStatusView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bodyTemperatureDetailRecordRecyclerView;
    @NonNull
    public final com.dradalia.talsaro.body.temperature.custom.DatePickerView datePickerView;
    @NonNull
    public final com.dradalia.talsaro.body.temperature.custom.DateView dateView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deleteConstraintLayout;
    @NonNull
    public final android.widget.TextView deleteTextView;
    /**
     * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final app.databinding.ToolbarBinding includedToolbar;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton insertFloatingActionButton;
    @NonNull
    public final com.dradalia.talsaro.body.temperature.custom.ProfileView profileView;
    @NonNull
    public final com.dradalia.talsaro.widget.CustomSwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView selectAllTextView;
    @NonNull
    public final android.view.View topShadowView;
    /**
     * Public and not final so subclasses can write it; it stays null until a view model is stored.
     */
    public com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel mViewModel;

    public BodyTemperatureDetailRecordBindingBase(DataBindingComponent _bindingComponent, View _root
        , com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView bluetoothStatusView
        , androidx.recyclerview.widget.RecyclerView bodyTemperatureDetailRecordRecyclerView
        , com.dradalia.talsaro.body.temperature.custom.DatePickerView datePickerView
        , com.dradalia.talsaro.body.temperature.custom.DateView dateView
        , androidx.constraintlayout.widget.ConstraintLayout deleteConstraintLayout
        , android.widget.TextView deleteTextView
        , app.databinding.ToolbarBinding includedToolbar
        , com.google.android.material.floatingactionbutton.FloatingActionButton insertFloatingActionButton
        , com.dradalia.talsaro.body.temperature.custom.ProfileView profileView
        , com.dradalia.talsaro.widget.CustomSwipeRefreshLayout refreshLayout
        , android.widget.TextView selectAllTextView
        , android.view.View topShadowView
    ) {
        // The trailing 0 means no observable local fields are registered for this layout.
        super((java.lang.Object) _bindingComponent, _root, 0);
        this.bluetoothStatusView = bluetoothStatusView;
        this.bodyTemperatureDetailRecordRecyclerView = bodyTemperatureDetailRecordRecyclerView;
        this.datePickerView = datePickerView;
        this.dateView = dateView;
        this.deleteConstraintLayout = deleteConstraintLayout;
        this.deleteTextView = deleteTextView;
        this.includedToolbar = includedToolbar;
        this.insertFloatingActionButton = insertFloatingActionButton;
        this.profileView = profileView;
        this.refreshLayout = refreshLayout;
        this.selectAllTextView = selectAllTextView;
        this.topShadowView = topShadowView;
    }
    /**
     * Subclasses implement this; getViewModel only returns mViewModel, so it reflects the argument
     * only if the implementation stores it there.
     */
    public abstract void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel ViewModel);
    @Nullable
    public com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel getViewModel() {
        // Returns null before any view model has been stored.
        return mViewModel;
    }

    @NonNull
    public static BodyTemperatureDetailRecordBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BodyTemperatureDetailRecordBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, which then must not be
        // null.
        return (BodyTemperatureDetailRecordBindingBase) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_body_temperature_detail_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BodyTemperatureDetailRecordBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BodyTemperatureDetailRecordBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the view to a container
        // itself.
        return (BodyTemperatureDetailRecordBindingBase) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_body_temperature_detail_record, null, false, bindingComponent);
    }
    @NonNull
    public static BodyTemperatureDetailRecordBindingBase bind(@NonNull android.view.View view) {
        // Uses the default component registered in DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BodyTemperatureDetailRecordBindingBase bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The view passed in must be the root of the activity_body_temperature_detail_record
        // layout, or the cast to this type fails.
        return (BodyTemperatureDetailRecordBindingBase) ViewDataBinding.bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.activity_body_temperature_detail_record);
    }
}
