/*
 * Declares the binding for the admin menu layout, which holds an included toolbar binding and a
 * RecyclerView list. Each inflate overload ends in inflateInternal with the activity_admin_menu
 * layout. Each bind overload goes through the library's bind with the same layout id. The short
 * overloads pass DataBindingUtil's default component. Concrete subclasses supply the dirty-flag
 * and executeBindings logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class AdminMenuBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final RecyclerView recyclerviewAdminList;

    public AdminMenuBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding includedToolbar,
            RecyclerView recyclerviewAdminList) {
        // The int passed to ViewDataBinding is the number of locally observed fields, so this
        // binding registers no observable fields of its own.
        super((Object) _bindingComponent, _root, 0);
        this.includedToolbar = includedToolbar;
        this.recyclerviewAdminList = recyclerviewAdminList;
    }

    @NonNull
    public static AdminMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdminMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdminMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through, so the layout is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<AdminMenuBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdminMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<AdminMenuBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_menu, null, false, component);
    }

    public static AdminMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the concrete binding class registered for this layout id; the cast
        // relies on that class extending AdminMenuBinding.
        return (AdminMenuBinding)bind(component, view, LayoutResourceIds.activity_admin_menu);
    }
}
