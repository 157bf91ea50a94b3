/*
 * Abstract data-binding base for a permission description block: it holds the icon, title,
 * description and container views plus a bindable permission model, and its static factories
 * inflate or bind the layout resource through ViewDataBinding. The two deprecated overloads that
 * take a component do the real work, and the other three just forward with DataBindingUtil's
 * default component. Writing the model is left to setPermissionContent, which concrete subclasses
 * implement.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.login.AccessPermissionModel;

public abstract class AccessPermissionContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPermissionIcon;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final TextView tvPermissionDescription;
    @NonNull
    public final TextView tvPermissionTitle;
    /**
     * Read back by getPermissionContent; it stays null until something assigns it.
     */
    @Bindable
    public AccessPermissionModel permissionContent;
    public AccessPermissionContentBinding(View _root
        , ImageView ivPermissionIcon
        , TextView tvPermissionDescription
        , TextView tvPermissionTitle
        , ConstraintLayout layoutContainer
        , DataBindingComponent _bindingComponent
        ) {
        // The final 0 is the number of local observable fields, so this base registers no
        // observables of its own.
        super((Object) _bindingComponent, _root, 0);
        this.ivPermissionIcon = ivPermissionIcon;
        this.layoutContainer = layoutContainer;
        this.tvPermissionDescription = tvPermissionDescription;
        this.tvPermissionTitle = tvPermissionTitle;
    }
    public abstract void setPermissionContent(@Nullable AccessPermissionModel permissionContent);

    @Nullable
    public AccessPermissionModel getPermissionContent() {
        return permissionContent;
    }

    @NonNull
    public static AccessPermissionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads differ only in whether the caller supplies the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessPermissionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessPermissionContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccessPermissionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
        // true. The cast needs that layout's generated binding to be a subclass of this type, or
        // it throws ClassCastException.
        return (AccessPermissionContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.layout_access_permission_content, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AccessPermissionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the view detached, so no parent layout params are applied.
        return (AccessPermissionContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.layout_access_permission_content, null, false, component);
    }
    @NonNull
    @Deprecated
    public static AccessPermissionContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an already inflated view of this layout, checked against the same
        // layout resource id.
        return (AccessPermissionContentBinding)bind(component, view, LayoutResourceIds.layout_access_permission_content);
    }
}
