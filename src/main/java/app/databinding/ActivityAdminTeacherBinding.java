/*
 * Binds the activity_admin_teacher layout to an abstract data-binding object that exposes two
 * included layouts as final fields: a fragment container layout and a toolbar. The static inflate
 * and bind overloads all end in two deprecated methods. The overloads that take no component pass
 * the library's default component, and the one-argument inflate also passes a null parent and no
 * attaching.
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

import com.dradalia.talsaro.R;

public abstract class ActivityAdminTeacherBinding extends ViewDataBinding {

    @NonNull
    public final FragmentLayoutBinding includedActivityFragmentLayout;

    @NonNull
    public final ToolbarBinding includedToolbar;

    public ActivityAdminTeacherBinding(DataBindingComponent _bindingComponent, View _root, FragmentLayoutBinding includedActivityFragmentLayout, ToolbarBinding includedToolbar) {
        // The last argument tells the base class to keep one slot for observed fields, which a
        // subclass can register for change tracking.
        super((Object) _bindingComponent, _root, 1);
        this.includedActivityFragmentLayout = includedActivityFragmentLayout;
        this.includedToolbar = includedToolbar;
    }

    public static ActivityAdminTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdminTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdminTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAdminTeacherBinding>inflateInternal(inflater, R.layout.activity_admin_teacher, null, false, component);
    }

    @Deprecated
    public static ActivityAdminTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdminTeacherBinding>inflateInternal(inflater, R.layout.activity_admin_teacher, root, attachToRoot, component);
    }

    public static ActivityAdminTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdminTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view tree inflated from activity_admin_teacher;
        // the cast requires the result to be of this type.
        return (ActivityAdminTeacherBinding) ViewDataBinding.bind(component, view, R.layout.activity_admin_teacher);
    }
}
