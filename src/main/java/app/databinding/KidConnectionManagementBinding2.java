/*
 * Keeps final references to the kid connection management screen's header texts, guide images,
 * guidelines, swipe-refresh container, list and included toolbar, plus a bindable view model. All
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_kid_connection_management. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The view model sits in a public field that getViewModel
 * reads and the abstract setViewModel writes through.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * Abstract: instances come only from the static factories, whose results are cast to this type, so
 * whatever ViewDataBinding builds for this layout must extend it or the cast throws.
 */
public abstract class KidConnectionManagementBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView centerSupportSystemChildrenCountTextView;

    @NonNull
    public final ImageView centerSupportSystemChildrenGuideImageView;

    @NonNull
    public final View centerSupportSystemHeaderBackgroundView;

    /**
     * Guidelines are invisible, zero-size ConstraintLayout helpers. Moving one shifts every view
     * constrained to it.
     */
    @NonNull
    public final Guideline centerSupportSystemHeaderStartGuideline;

    @NonNull
    public final TextView centerSupportSystemHeaderTextView;

    @NonNull
    public final Guideline contentBottomGuideLine;

    @NonNull
    public final Guideline contentEndGuideLine;

    @NonNull
    public final Guideline contentStartGuideLine;

    @NonNull
    public final Guideline contentTopGuideLine;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View essentialGuideBottomLineView;

    @NonNull
    public final TextView essentialGuideTextView;

    /**
     * A nested binding for the included toolbar layout, not a View. The toolbar's root and
     * children are reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final CoordinatorLayout kidConnectionCoordinatorLayout;

    @NonNull
    public final CustomSwipeRefreshLayout kidConnectionCustomSwipeRefreshLayout;

    @NonNull
    public final TextView kidConnectionInformationDescriptionTextView;

    @NonNull
    public final TextView kidConnectionInformationTitleTextView;

    @NonNull
    public final RecyclerView kidConnectionRecyclerView;

    @NonNull
    public final ImageView talsaroChildrenGuideImageView;

    @NonNull
    public final View talsaroChildrenHeaderBackgroundView;

    @NonNull
    public final TextView talsaroChildrenHeaderTextView;

    @NonNull
    public final Guideline talsaroHeaderStartGuideline;

    @Bindable
    public KidConnectionManagementViewModel mViewModel;

    public KidConnectionManagementBinding2(DataBindingComponent _bindingComponent, View _root,
                                              TextView centerSupportSystemChildrenCountTextView, ImageView centerSupportSystemChildrenGuideImageView,
                                              View centerSupportSystemHeaderBackgroundView, Guideline centerSupportSystemHeaderStartGuideline, TextView centerSupportSystemHeaderTextView,
                                              Guideline contentBottomGuideLine, Guideline contentEndGuideLine, Guideline contentStartGuideLine,
                                              Guideline contentTopGuideLine, View emptyView, View essentialGuideBottomLineView,
                                              TextView essentialGuideTextView, ToolbarBinding includedToolbar, CoordinatorLayout kidConnectionCoordinatorLayout,
                                              CustomSwipeRefreshLayout kidConnectionCustomSwipeRefreshLayout, TextView kidConnectionInformationDescriptionTextView,
                                              TextView kidConnectionInformationTitleTextView, RecyclerView kidConnectionRecyclerView,
                                              ImageView talsaroChildrenGuideImageView, View talsaroChildrenHeaderBackgroundView,
                                              TextView talsaroChildrenHeaderTextView, Guideline talsaroHeaderStartGuideline) {
        // The final 2 tells ViewDataBinding how many local observable fields to track with change
        // listeners.
        super((Object) _bindingComponent, _root, 2);
        this.centerSupportSystemChildrenCountTextView = centerSupportSystemChildrenCountTextView;
        this.centerSupportSystemChildrenGuideImageView = centerSupportSystemChildrenGuideImageView;
        this.centerSupportSystemHeaderBackgroundView = centerSupportSystemHeaderBackgroundView;
        this.centerSupportSystemHeaderStartGuideline = centerSupportSystemHeaderStartGuideline;
        this.centerSupportSystemHeaderTextView = centerSupportSystemHeaderTextView;
        this.contentBottomGuideLine = contentBottomGuideLine;
        this.contentEndGuideLine = contentEndGuideLine;
        this.contentStartGuideLine = contentStartGuideLine;
        this.contentTopGuideLine = contentTopGuideLine;
        this.emptyView = emptyView;
        this.essentialGuideBottomLineView = essentialGuideBottomLineView;
        this.essentialGuideTextView = essentialGuideTextView;
        this.includedToolbar = includedToolbar;
        this.kidConnectionCoordinatorLayout = kidConnectionCoordinatorLayout;
        this.kidConnectionCustomSwipeRefreshLayout = kidConnectionCustomSwipeRefreshLayout;
        this.kidConnectionInformationDescriptionTextView = kidConnectionInformationDescriptionTextView;
        this.kidConnectionInformationTitleTextView = kidConnectionInformationTitleTextView;
        this.kidConnectionRecyclerView = kidConnectionRecyclerView;
        this.talsaroChildrenGuideImageView = talsaroChildrenGuideImageView;
        this.talsaroChildrenHeaderBackgroundView = talsaroChildrenHeaderBackgroundView;
        this.talsaroChildrenHeaderTextView = talsaroChildrenHeaderTextView;
        this.talsaroHeaderStartGuideline = talsaroHeaderStartGuideline;
    }

    /**
     * Whoever implements this must write mViewModel, because getViewModel reads that field
     * directly and nothing else.
     */
    public abstract void setViewModel(@Nullable KidConnectionManagementViewModel viewModel);

    @Nullable
    public KidConnectionManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KidConnectionManagementBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted. Whatever component was set through DataBindingUtil as
        // the default is used here, and root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KidConnectionManagementBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Always inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KidConnectionManagementBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach. The cast relies on this layout id mapping to
        // a subclass of this type.
        return (KidConnectionManagementBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_kid_connection_management, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static KidConnectionManagementBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attachToRoot flag reach the inflater exactly as given.
        return (KidConnectionManagementBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_kid_connection_management, root, attachToRoot, component);
    }

    public static KidConnectionManagementBinding2 bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KidConnectionManagementBinding2 bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind builds the binding for this layout id over the existing view, and
        // the result is cast to this type.
        return (KidConnectionManagementBinding2)ViewDataBinding.bind(component, view, R.layout.activity_kid_connection_management);
    }

}
