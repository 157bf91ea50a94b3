/*
 * Holds the activity_rollbook_add_member layout's included toolbar binding, a submit container, a
 * label and a ListView, without any bindable variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both keyed by
 * that layout id. DataBindingUtil.getDefaultComponent() is filled in when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class RollbookAddMemberBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final LinearLayout layoutSubmit;

    @NonNull
    public final TextView lblAddChild;

    /**
     * A plain ListView, so its rows come from whatever adapter the caller sets on it.
     */
    @NonNull
    public final ListView list;

    public RollbookAddMemberBinding(DataBindingComponent _bindingComponent, View _root,
                                       ToolbarBinding includedToolbar, LinearLayout layoutSubmit, TextView lblAddChild,
                                       ListView list) {
        // A local field count of 0 matches the absence of any observed variable.
        super((Object) _bindingComponent, _root, 0);
        this.includedToolbar = includedToolbar;
        this.layoutSubmit = layoutSubmit;
        this.lblAddChild = lblAddChild;
        this.list = list;
    }

    @NonNull
    public static RollbookAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice, and defaults only the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RollbookAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent is passed and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RollbookAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RollbookAddMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rollbook_add_member, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RollbookAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RollbookAddMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rollbook_add_member, root, attachToRoot, component);
    }

    public static RollbookAddMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RollbookAddMemberBinding bind(@NonNull View view, Object component) {
        // Casts the result of binding the existing view under this layout id.
        return (RollbookAddMemberBinding)ViewDataBinding.bind(component, view, R.layout.activity_rollbook_add_member);
    }

}
