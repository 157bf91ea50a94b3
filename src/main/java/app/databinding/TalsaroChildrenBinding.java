/*
 * Abstract binding base for the activity_talsaro_children layout. It holds the layout's views as
 * final fields, with the included toolbar as a ToolbarBinding, plus a TalsaroChildrenViewModel
 * that a concrete subclass stores through setViewModel. Static bind and inflate overloads reach
 * the layout either from an existing view or by inflating it. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

public abstract class TalsaroChildrenBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a model through setViewModel; getViewModel returns it
     * unchanged.
     */
    public TalsaroChildrenViewModel mViewModel;
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final android.widget.TextView kidConnectionGuideDescriptionTextView;
    @NonNull
    public final android.widget.TextView kidConnectionGuideTitleTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView talsaroChildrenRecyclerView;
    @NonNull
    public final android.widget.Button saveTalsaroChildButton;

    public TalsaroChildrenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, 
             ToolbarBinding includedToolbar
            , android.widget.TextView kidConnectionGuideDescriptionTextView
            , android.widget.TextView kidConnectionGuideTitleTextView
            , androidx.recyclerview.widget.RecyclerView talsaroChildrenRecyclerView
            , android.widget.Button saveTalsaroChildButton
            ) {
        // Reserves 2 local field slots, so a subclass can observe up to two observables from the
        // model.
        super((Object) bindingComponent, root, 2
        );
        this.includedToolbar = includedToolbar;
        this.kidConnectionGuideDescriptionTextView = kidConnectionGuideDescriptionTextView;
        this.kidConnectionGuideTitleTextView = kidConnectionGuideTitleTextView;
        this.talsaroChildrenRecyclerView = talsaroChildrenRecyclerView;
        this.saveTalsaroChildButton = saveTalsaroChildButton;
    }


    @Nullable
    public TalsaroChildrenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TalsaroChildrenBinding bind(@NonNull View view) {
        // Binds a view tree inflated from activity_talsaro_children, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalsaroChildrenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TalsaroChildrenBinding)bind(bindingComponent, view, LayoutResourceIds.activity_talsaro_children);
    }

    @NonNull
    public static TalsaroChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalsaroChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding in one step; attachToRoot
        // decides whether the views join root.
        return (TalsaroChildrenBinding)inflateInternal(inflater, LayoutResourceIds.activity_talsaro_children, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TalsaroChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalsaroChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the result is not attached and gets no layout parameters from a
        // container.
        return (TalsaroChildrenBinding)inflateInternal(inflater, LayoutResourceIds.activity_talsaro_children, null, false, bindingComponent);
    }

    /**
     * Left to the concrete subclass, which decides how a new model is stored and bound.
     */
    public abstract void setViewModel(@Nullable TalsaroChildrenViewModel viewModel);

}
