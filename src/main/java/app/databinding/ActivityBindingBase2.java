/*
 * Abstract data-binding base for a layout that contains two included layouts, kept as the final
 * fields includedActivityFragmentLayout and includedToolbar. Every static inflate and bind
 * overload ends in a ViewDataBinding call with LayoutResourceIds.activity_admin_instructor. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The result is cast
 * to this class, so the binding the runtime creates for that layout must extend it.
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

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityBindingBase2 extends ViewDataBinding {

    public ActivityBindingBase2(DataBindingComponent _bindingComponent, View _root
        , FragmentLayoutBinding includedActivityFragmentLayout
        , ToolbarBinding includedToolbar
    ) {
        // The 1 is the count of local observable fields that ViewDataBinding sets up slots for;
        // subclasses register observers by index within that count.
        super((Object) _bindingComponent, _root, 1);
        this.includedActivityFragmentLayout = includedActivityFragmentLayout;
        this.includedToolbar = includedToolbar;
    }


    @NonNull
    public final FragmentLayoutBinding includedActivityFragmentLayout;
    @NonNull
    public final ToolbarBinding includedToolbar;

    public static ActivityBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingBase2 inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, 
        boolean attachToRoot) {        
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingBase2 inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, 
        boolean attachToRoot, 
        @Nullable Object bindingComponent) {        
        // inflateInternal returns a plain ViewDataBinding; the cast throws ClassCastException if
        // the binding for this layout id is not a subclass of this type.
        return (ActivityBindingBase2)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_admin_instructor, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBindingBase2)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_admin_instructor, null, false, bindingComponent);
    }

    public static ActivityBindingBase2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingBase2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the static ViewDataBinding.bind(component, view, layoutId) to wrap a view that is
        // already inflated instead of inflating a new one.
        return (ActivityBindingBase2)bind(bindingComponent, view, LayoutResourceIds.activity_admin_instructor);
    }


}
