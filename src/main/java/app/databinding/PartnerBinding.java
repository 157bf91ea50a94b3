/*
 * Binds the activity_partner layout, exposing only the included toolbar's binding and a
 * SwipeMenuListView, with no view model field. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * DataBindingUtil.getDefaultComponent() is used when no component is supplied.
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

public abstract class PartnerBinding extends ViewDataBinding {

    /**
     * A nested binding for the included toolbar. Toolbar views are reached through its fields, not
     * through this class.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView listView;

    public PartnerBinding(DataBindingComponent _bindingComponent, View _root,
                             ToolbarBinding includedToolbar, com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView listView) {
        // No local observable fields, since there is no bindable variable to track.
        super((Object) _bindingComponent, _root, 0);
        this.includedToolbar = includedToolbar;
        this.listView = listView;
    }

    @NonNull
    public static PartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attach flag pass unchanged to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent, so the caller must attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PartnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PartnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner, root, attachToRoot, component);
    }

    public static PartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartnerBinding bind(@NonNull View view, Object component) {
        // Casts the binding built for the existing view under this layout id.
        return (PartnerBinding)ViewDataBinding.bind(component, view, R.layout.activity_partner);
    }

}
