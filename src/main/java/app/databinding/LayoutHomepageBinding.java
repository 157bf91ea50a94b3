/*
 * Abstract data-binding class for the layout_homepage layout that exposes its container, switch
 * and label. It has no bindable variables and no observed fields, so a binding only gives typed
 * view access. The static inflate and bind methods delegate to ViewDataBinding with
 * layout_homepage and either the default component or one the caller supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class LayoutHomepageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutHomepage;

    @NonNull
    public final SwitchCompat switchHomepage;

    @NonNull
    public final TextView txtHomepage;

    public LayoutHomepageBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout layoutHomepage, SwitchCompat switchHomepage, TextView txtHomepage) {
        // Zero observable local fields are registered, so no change callbacks reach this binding.
        super((Object) _bindingComponent, _root, 0);
        this.layoutHomepage = layoutHomepage;
        this.switchHomepage = switchHomepage;
        this.txtHomepage = txtHomepage;
    }

    @NonNull
    public static LayoutHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the deprecated overload with the default DataBindingComponent; passing
        // attachToRoot true adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and the view is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and lets the binding component infrastructure create
        // the concrete binding for it.
        return ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.layout_homepage, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.layout_homepage, null, false, component);
    }

    @Deprecated
    public static LayoutHomepageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to layout_homepage; a view from another layout makes
        // it throw ClassCastException.
        return (LayoutHomepageBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.layout_homepage);
    }
}
