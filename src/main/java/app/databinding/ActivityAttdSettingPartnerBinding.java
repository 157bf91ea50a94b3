/*
 * Binds the activity_attd_setting_partner layout to typed view references through the Android data
 * binding library. The four public fields are set once by the constructor and hold the included
 * toolbar's binding, the root LinearLayout, a hint label and a RecyclerView. Each inflate or bind
 * overload without a component forwards to a deprecated overload using DataBindingUtil's default
 * component. That overload asks ViewDataBinding to inflate or bind the layout and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityAttdSettingPartnerBinding extends ViewDataBinding {
    /**
     * Nested binding for the included toolbar layout, so the toolbar's own views are reached
     * through this object.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView lblHint;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAttdSettingPartnerBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding includedToolbar,
            LinearLayout layoutRoot, TextView lblHint, RecyclerView recyclerView) {
        // The 0 tells the base class that this binding observes no local fields, so it keeps no
        // observable registrations.
        super((Object) _bindingComponent, _root, 0);
        this.includedToolbar = includedToolbar;
        this.layoutRoot = layoutRoot;
        this.lblHint = lblHint;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityAttdSettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding keeps the layout resource id named in one place, the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttdSettingPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAttdSettingPartnerBinding bind(@NonNull View view) {
        // This creates no views; it builds the binding over a view tree already inflated from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAttdSettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAttdSettingPartnerBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_attd_setting_partner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAttdSettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root comes back detached and its XML layout params are not
        // resolved against any parent, so the caller must add it.
        return (ActivityAttdSettingPartnerBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_attd_setting_partner, null, false, component);
    }

    @Deprecated
    public static ActivityAttdSettingPartnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAttdSettingPartnerBinding)ViewDataBinding.bind(component, view, LayoutResourceIds.activity_attd_setting_partner);
    }
}
