/*
 * Holds the typed views of the view_call_list_child_filter layout (an arrow image, a filter
 * ConstraintLayout and a class name text) and one nullable view model variable. All inflate
 * overloads funnel into inflateInternal with that layout id, and the bind overloads into the
 * inherited bind. The overloads without a component argument supply DataBindingUtil's default
 * component. How the model reaches the views is left to the subclass that implements setViewModel.
 */
package app.databinding;

import android.view.View;

import com.dradalia.talsaro.LayoutResourceIds;

@SuppressWarnings("deprecation")
public abstract class ViewCallListChildFilterBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    public com.dradalia.talsaro.datacall.call.child.CallListChildViewModel mViewModel;

    public ViewCallListChildFilterBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView ivClassNameArrow
        , androidx.constraintlayout.widget.ConstraintLayout layoutClassFilter
        , androidx.appcompat.widget.AppCompatTextView tvClassName
    ) {
        // Declares 0 observed local fields at this level.
        super((Object) _bindingComponent, _root, 0);
        this.ivClassNameArrow = ivClassNameArrow;
        this.layoutClassFilter = layoutClassFilter;
        this.tvClassName = tvClassName;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClassNameArrow;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutClassFilter;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClassName;

    @androidx.annotation.NonNull
    public static ViewCallListChildFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewCallListChildFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ViewCallListChildFilterBinding>inflateInternal(inflater, LayoutResourceIds.view_call_list_child_filter, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ViewCallListChildFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewCallListChildFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any hierarchy.
        return androidx.databinding.ViewDataBinding.<ViewCallListChildFilterBinding>inflateInternal(inflater, LayoutResourceIds.view_call_list_child_filter, null, false, component);
    }
    public static ViewCallListChildFilterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCallListChildFilterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Binds against the view_call_list_child_filter layout id and casts the result to this
        // type.
        return (ViewCallListChildFilterBinding)bind(component, view, LayoutResourceIds.view_call_list_child_filter);
    }

    @androidx.annotation.Nullable
    public com.dradalia.talsaro.datacall.call.child.CallListChildViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here, so the concrete binding decides how the model is stored and which views
     * refresh. getViewModel only reflects what ends up in mViewModel.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.datacall.call.child.CallListChildViewModel ViewModel);

}
