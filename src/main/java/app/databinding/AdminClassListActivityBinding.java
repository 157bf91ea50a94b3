/*
 * Gives typed access to the admin class-list activity layout and holds the AdminClassListViewModel
 * that the layout's expressions read. The layout's only named child is a FrameLayout container.
 * Callers get an instance through inflate or bind. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout resource id to
 * ViewDataBinding. A concrete subclass supplies setViewModel and is expected to store the model in
 * mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel;

public abstract class AdminClassListActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @Bindable
    public AdminClassListViewModel mViewModel;

    public AdminClassListActivityBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout container) {
        // The 0 is the number of observable local fields this binding watches, so the base class
        // registers no field listeners here.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable AdminClassListViewModel viewModel);

    @Nullable
    public AdminClassListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AdminClassListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdminClassListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdminClassListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminClassListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_admin_class_list under root, attaching only when
        // attachToRoot is true, and returns the binding created for that layout id.
        return ViewDataBinding.<AdminClassListActivityBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_class_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdminClassListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdminClassListActivityBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_class_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static AdminClassListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the same layout id and casts the result to this type.
        return (AdminClassListActivityBinding)bind(component, view, LayoutResourceIds.activity_admin_class_list);
    }
}
