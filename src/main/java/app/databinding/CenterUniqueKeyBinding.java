/*
 * Declares the binding for the center unique key layout. It holds one final reference to each
 * named view in that layout, the included toolbar's own binding, and a bindable view model slot.
 * The inflate and bind overloads that take no component pass DataBindingUtil's default component
 * to the deprecated Object-typed overloads. Those overloads inflate or bind the single layout
 * resource and cast the result to this type. A subclass supplies setViewModel and the binding
 * logic. getViewModel just returns the field, which starts as null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;
import com.dradalia.talsaro.widget.ScrollableTextInputLayout;

/**
 * Abstract, so a layout-specific subclass must implement setViewModel and ViewDataBinding's
 * abstract binding methods. Callers normally get an instance from the static factories below.
 */
public abstract class CenterUniqueKeyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView centerUniqueKeyDesc;
    @NonNull
    public final TextView centerUniqueKeyGuide;
    @NonNull
    public final TextView centerUniqueKeyTitle;
    @NonNull
    public final Guideline contentEndGuideLine;
    @NonNull
    public final Guideline contentStartGuideLine;
    @NonNull
    public final CancelAvailableEditText edtUniqueKey;
    /**
     * The include is exposed as its own ToolbarBinding rather than a View, so the toolbar's
     * children are reached through that binding's fields.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;
    @NonNull
    public final ConstraintLayout layoutUniqueKeyBottom;
    @NonNull
    public final ScrollableTextInputLayout layoutUniqueKeyInput;
    @NonNull
    public final ConstraintLayout layoutUniqueKeyTop;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView txtUniqueKey;
    @NonNull
    public final TextView uniqueKeyInputLabel;
    /**
     * Public and not final, so it can be written directly. A direct write does not go through
     * setViewModel, so it skips whatever the subclass does there.
     */
    @Bindable
    public CenterUniqueKeyViewModel viewModel;

    public CenterUniqueKeyBinding(DataBindingComponent _bindingComponent, View _root,
        TextView btnConfirm, TextView btnDelete, TextView centerUniqueKeyDesc,
        TextView centerUniqueKeyGuide, TextView centerUniqueKeyTitle, Guideline contentEndGuideLine,
        Guideline contentStartGuideLine, CancelAvailableEditText edtUniqueKey,
        ToolbarBinding includedToolbar, ConstraintLayout layoutUniqueKeyBottom,
        ScrollableTextInputLayout layoutUniqueKeyInput, ConstraintLayout layoutUniqueKeyTop,
        ScrollView scrollView, TextView txtUniqueKey, TextView uniqueKeyInputLabel) {
        // The last argument is the number of observable local fields ViewDataBinding reserves for
        // this binding, here four slots.
        super((Object) _bindingComponent, _root, 4);
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.centerUniqueKeyDesc = centerUniqueKeyDesc;
        this.centerUniqueKeyGuide = centerUniqueKeyGuide;
        this.centerUniqueKeyTitle = centerUniqueKeyTitle;
        this.contentEndGuideLine = contentEndGuideLine;
        this.contentStartGuideLine = contentStartGuideLine;
        this.edtUniqueKey = edtUniqueKey;
        this.includedToolbar = includedToolbar;
        this.layoutUniqueKeyBottom = layoutUniqueKeyBottom;
        this.layoutUniqueKeyInput = layoutUniqueKeyInput;
        this.layoutUniqueKeyTop = layoutUniqueKeyTop;
        this.scrollView = scrollView;
        this.txtUniqueKey = txtUniqueKey;
        this.uniqueKeyInputLabel = uniqueKeyInputLabel;
    }

    @NonNull
    public static CenterUniqueKeyBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
        // Forwards to the Object-typed overload with the default component, which is null when the
        // app has never set one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CenterUniqueKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CenterUniqueKeyBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, again using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CenterUniqueKeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal always uses the one fixed layout resource. When attachToParent is true,
        // the root is also added to parent.
        return ViewDataBinding.<CenterUniqueKeyBinding>inflateInternal(inflater, com.dradalia.talsaro.R.layout.activity_center_unique_key, parent, attachToParent, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CenterUniqueKeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means no parent layout params are applied to the root.
        return ViewDataBinding.<CenterUniqueKeyBinding>inflateInternal(inflater, com.dradalia.talsaro.R.layout.activity_center_unique_key, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CenterUniqueKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, hence the cast, which assumes the view
        // was inflated from this same layout.
        return (CenterUniqueKeyBinding)bind(component, view, com.dradalia.talsaro.R.layout.activity_center_unique_key);
    }

    /**
     * @return The view model bound to this layout.
     */
    @Nullable
    public CenterUniqueKeyViewModel getViewModel() {
        // Returns the stored field as is, with no rebinding or notification.
        return viewModel;
    }

    /**
     * Sets the view model bound to this layout.
     *
     * @param viewModel The view model to bind.
     */
    public abstract void setViewModel(@Nullable CenterUniqueKeyViewModel viewModel);
}
