/*
 * Holds the typed views of the view_talsaro_child layout, plus two nullable variables: a view
 * model and an Integer position. The views are two text views, two image views, two guidelines and
 * the enclosing ConstraintLayout. Static inflate and bind overloads supply the layout id and,
 * where none is given, DataBindingUtil's default component. Concrete subclasses implement both
 * setters and so decide how each variable reaches the views; the getters return the stored fields.
 */
package app.databinding;

import android.view.View;

import com.dradalia.talsaro.LayoutResourceIds;

@SuppressWarnings("deprecation")
public abstract class ViewTalsaroChildBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    public com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel mViewModel;
    @androidx.annotation.Nullable
    public Integer mPosition;

    public ViewTalsaroChildBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.TextView talsaroChildAndParentNameTextView
        , androidx.constraintlayout.widget.ConstraintLayout talsaroChildConstraintLayout
        , android.widget.TextView talsaroChildDateBirthTextView
        , androidx.constraintlayout.widget.Guideline talsaroChildEndGuideline
        , android.widget.ImageView talsaroChildImageView
        , android.widget.ImageView talsaroChildSelectionImageView
        , androidx.constraintlayout.widget.Guideline talsaroChildStartGuideline
    ) {
        // Declares 0 observed local fields at this level.
        super((Object) _bindingComponent, _root, 0);
        this.talsaroChildAndParentNameTextView = talsaroChildAndParentNameTextView;
        this.talsaroChildConstraintLayout = talsaroChildConstraintLayout;
        this.talsaroChildDateBirthTextView = talsaroChildDateBirthTextView;
        this.talsaroChildEndGuideline = talsaroChildEndGuideline;
        this.talsaroChildImageView = talsaroChildImageView;
        this.talsaroChildSelectionImageView = talsaroChildSelectionImageView;
        this.talsaroChildStartGuideline = talsaroChildStartGuideline;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView talsaroChildAndParentNameTextView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout talsaroChildConstraintLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView talsaroChildDateBirthTextView;
    /**
     * Guidelines position other views and draw no content, but they are exposed like the other
     * views.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline talsaroChildEndGuideline;
    @androidx.annotation.NonNull
    public final android.widget.ImageView talsaroChildImageView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView talsaroChildSelectionImageView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline talsaroChildStartGuideline;

    @androidx.annotation.NonNull
    public static ViewTalsaroChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewTalsaroChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates view_talsaro_child. Both variables start as null until their setters run.
        return androidx.databinding.ViewDataBinding.<ViewTalsaroChildBinding>inflateInternal(inflater, LayoutResourceIds.view_talsaro_child, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ViewTalsaroChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewTalsaroChildBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached.
        return androidx.databinding.ViewDataBinding.<ViewTalsaroChildBinding>inflateInternal(inflater, LayoutResourceIds.view_talsaro_child, null, false, component);
    }
    public static ViewTalsaroChildBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTalsaroChildBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from view_talsaro_child.
        return (ViewTalsaroChildBinding)bind(component, view, LayoutResourceIds.view_talsaro_child);
    }

    @androidx.annotation.Nullable
    public com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel getViewModel() {
        // Returns the field as stored, with no copy or default.
        return mViewModel;
    }

    @androidx.annotation.Nullable
    public Integer getPosition() {
        // Returns mPosition as stored; it is null until a value is written.
        return mPosition;
    }

    /**
     * Both setters are abstract, and nothing here enforces an order for setting the model and the
     * position.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel ViewModel);
    public abstract void setPosition(@androidx.annotation.Nullable Integer Position);

}
