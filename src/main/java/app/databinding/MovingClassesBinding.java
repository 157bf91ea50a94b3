/*
 * Declares the binding for the moving classes layout. It holds final references to the select
 * button, the included toolbar's binding, the guide layout and its label, the selection layout and
 * a custom list view. The layout has no bindable variables, so the constructor reserves no
 * observable fields. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated Object-typed overloads. Those overloads inflate or bind the
 * single layout resource and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.widget.listview.CustomListView;

/**
 * Abstract, so a concrete subclass provides executeBindings and the other abstract ViewDataBinding
 * methods.
 */
public abstract class MovingClassesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSelectClasses;
    /**
     * The include is exposed as its own ToolbarBinding, not as a View.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutGuide;
    @NonNull
    public final LinearLayout layoutSelectClasses;
    @NonNull
    public final TextView lblLayoutGuide;
    /**
     * Fully qualified here, though it is the same imported CustomListView type the constructor
     * takes.
     */
    @NonNull
    public final com.dradalia.talsaro.widget.listview.CustomListView list;

    public MovingClassesBinding(DataBindingComponent _bindingComponent, View _root,
        Button btnSelectClasses, ToolbarBinding includedToolbar, LinearLayout layoutGuide,
        LinearLayout layoutSelectClasses, TextView lblLayoutGuide, CustomListView list) {
        // Zero local fields: nothing in this layout is observed for changes.
        super((Object) _bindingComponent, _root, 0);
        this.btnSelectClasses = btnSelectClasses;
        this.includedToolbar = includedToolbar;
        this.layoutGuide = layoutGuide;
        this.layoutSelectClasses = layoutSelectClasses;
        this.lblLayoutGuide = lblLayoutGuide;
        this.list = list;
    }

    @NonNull
    public static MovingClassesBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
        // Uses the default component, which is null if none was ever set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovingClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MovingClassesBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MovingClassesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Always inflates the one fixed layout resource, adding the root to parent only when
        // attachToParent is true.
        return ViewDataBinding.<MovingClassesBinding>inflateInternal(inflater, com.dradalia.talsaro.R.layout.activity_moving_classes, parent, attachToParent, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MovingClassesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, no parent layout params are applied to the root.
        return ViewDataBinding.<MovingClassesBinding>inflateInternal(inflater, com.dradalia.talsaro.R.layout.activity_moving_classes, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MovingClassesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (MovingClassesBinding)bind(component, view, com.dradalia.talsaro.R.layout.activity_moving_classes);
    }
}
