/*
 * Holds the four views of the select-child-by-invitation layout, including the included toolbar's
 * binding. It offers inflate and bind factories that all end in ViewDataBinding with that one
 * layout resource, using the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivitySelectChildBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final TextView lblInviteCenterName;
    @NonNull
    public final TextView lblInviteClassName;
    @NonNull
    public final ListView listview;

    /**
     * The 0 passed to the base constructor declares no observable local fields; subclasses supply
     * the views already mapped from the layout.
     */
    public ActivitySelectChildBinding(DataBindingComponent _bindingComponent, View _root
        , ToolbarBinding includedToolbar
        , TextView lblInviteCenterName
        , TextView lblInviteClassName
        , ListView listview
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.includedToolbar = includedToolbar;
        this.lblInviteCenterName = lblInviteCenterName;
        this.lblInviteClassName = lblInviteClassName;
        this.listview = listview;
    }

    @NonNull
    public static ActivitySelectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing a binding of this type.
        return (ActivitySelectChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_select_child_by_invitation, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySelectChildBinding bind(@NonNull View view) {
        // Binds an already inflated view tree; the cast in the deprecated overload assumes it came
        // from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectChildBinding bind(View view, Object bindingComponent) {
        return (ActivitySelectChildBinding)bind(bindingComponent, view, LayoutResourceIds.activity_select_child_by_invitation);
    }

    @Deprecated
    public static ActivitySelectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only supplies layout params; with true the
        // inflated view is also added to root.
        return (ActivitySelectChildBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_select_child_by_invitation, root, attachToRoot, bindingComponent);
    }
}
