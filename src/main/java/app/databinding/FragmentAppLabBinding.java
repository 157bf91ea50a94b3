/*
 * Binding for fragment_app_lab that exposes no views or variables of its own, only the static
 * factories. They resolve DataBindingUtil's default component, route to
 * ViewDataBinding.inflateInternal or bind with the fragment_app_lab id, and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class FragmentAppLabBinding extends ViewDataBinding {
    @NonNull
    public static FragmentAppLabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppLabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppLabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppLabBinding bind(@NonNull View view, Object component) {
        // Throws ClassCastException if the binding found for fragment_app_lab is not a
        // FragmentAppLabBinding.
        return (FragmentAppLabBinding) bind(component, view, LayoutResourceIds.fragment_app_lab);
    }

    @Deprecated
    @NonNull
    public static FragmentAppLabBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAppLabBinding) inflateInternal(inflater, LayoutResourceIds.fragment_app_lab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAppLabBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Uses a null root and false attach, so the new tree stands alone until the caller adds it
        // somewhere.
        return (FragmentAppLabBinding) inflateInternal(inflater, LayoutResourceIds.fragment_app_lab, null, false, component);
    }

    /**
     * Other bindings pass a fixed zero, but here the caller supplies the count of observed local
     * fields and it goes straight to ViewDataBinding.
     */
    public FragmentAppLabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
