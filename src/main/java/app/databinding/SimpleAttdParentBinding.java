/*
 * Declares the abstract data-binding type for the fragment_simple_attd_parent layout. It holds
 * that layout's id'd views plus three nullable bindable variables: a Glide RequestManager, an
 * ImageOptions and the view model. Their setters are abstract, so the concrete subclass that the
 * data-binding framework registers for this layout stores each value and decides when to rebind.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using the default component when the caller gives
 * none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import util.ImageOptions;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel;

/**
 * Generated data-binding class for R.layout.fragment_simple_attd_parent.
 */
@SuppressWarnings("all")
public abstract class SimpleAttdParentBinding extends ViewDataBinding {
    /**
     * Each view field is fixed at construction and is final, so it always points at the view from
     * the layout that was inflated or bound.
     */
    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final LinearLayoutCompat layoutAttdInfo;

    @NonNull
    public final LinearLayoutCompat layoutDate;

    @NonNull
    public final LinearLayout layoutDays;

    @NonNull
    public final ConstraintLayout layoutGroup;

    @NonNull
    public final ConstraintLayout layoutProfile;

    @NonNull
    public final LinearLayoutCompat layoutTimes;

    @NonNull
    public final TextView millis;

    @NonNull
    public final AppCompatTextView tvAbsence;

    @NonNull
    public final TextView tvAbsenceCnt;

    @NonNull
    public final TextView tvAttdCnt;

    @NonNull
    public final AppCompatTextView tvAttendanceTime;

    @NonNull
    public final AppCompatTextView tvChildName;

    @NonNull
    public final AppCompatTextView tvClassName;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvEndTime;

    @NonNull
    public final AppCompatTextView tvNotInformation;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * A Glide RequestManager handed in by the caller. It is nullable, so expressions that use it
     * must allow for it being absent before the setter is called.
     */
    @Bindable
    @Nullable
    public RequestManager requestManager;

    /**
     * A nullable ImageOptions value that the layout's image expressions can read together with
     * requestManager.
     */
    @Bindable
    @Nullable
    public ImageOptions imageOption;

    /**
     * Written by the subclass's setViewModel, which is also what schedules the rebind. Assigning
     * the field directly would not refresh the views.
     */
    @Bindable
    @Nullable
    public SimpleAttdParentViewModel viewModel;

    public SimpleAttdParentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull AppCompatImageView ivProfile,
            @NonNull LinearLayoutCompat layoutAttdInfo, @NonNull LinearLayoutCompat layoutDate,
            @NonNull LinearLayout layoutDays, @NonNull ConstraintLayout layoutGroup,
            @NonNull ConstraintLayout layoutProfile, @NonNull LinearLayoutCompat layoutTimes,
            @NonNull TextView millis, @NonNull AppCompatTextView tvAbsence,
            @NonNull TextView tvAbsenceCnt, @NonNull TextView tvAttdCnt,
            @NonNull AppCompatTextView tvAttendanceTime, @NonNull AppCompatTextView tvChildName,
            @NonNull AppCompatTextView tvClassName, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvNotInformation,
            @NonNull View viewDivider, @NonNull ViewPager2 viewpager) {
        // The last argument, 11, is the count of observable local fields. The subclass can track
        // up to 11 observed values from the view model, each in its own slot.
        super((Object) bindingComponent, root, 11);
        this.ivProfile = ivProfile;
        this.layoutAttdInfo = layoutAttdInfo;
        this.layoutDate = layoutDate;
        this.layoutDays = layoutDays;
        this.layoutGroup = layoutGroup;
        this.layoutProfile = layoutProfile;
        this.layoutTimes = layoutTimes;
        this.millis = millis;
        this.tvAbsence = tvAbsence;
        this.tvAbsenceCnt = tvAbsenceCnt;
        this.tvAttdCnt = tvAttdCnt;
        this.tvAttendanceTime = tvAttendanceTime;
        this.tvChildName = tvChildName;
        this.tvClassName = tvClassName;
        this.tvDate = tvDate;
        this.tvEndTime = tvEndTime;
        this.tvNotInformation = tvNotInformation;
        this.viewDivider = viewDivider;
        this.viewpager = viewpager;
    }

    @Nullable
    public RequestManager getRequestManager() {
        // Returns the stored field without any check, so it is null until setRequestManager has
        // been called.
        return requestManager;
    }

    /**
     * Implemented by the generated subclass, which stores the value and marks the bindings that
     * use it as dirty.
     */
    public abstract void setRequestManager(@Nullable RequestManager requestManager);

    @Nullable
    public ImageOptions getImageOption() {
        return imageOption;
    }

    /**
     * Implemented by the generated subclass, which stores the value and marks the bindings that
     * use it as dirty.
     */
    public abstract void setImageOption(@Nullable ImageOptions imageOption);

    @Nullable
    public SimpleAttdParentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the generated subclass, which stores the model, marks its bindings dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable SimpleAttdParentViewModel viewModel);

    @NonNull
    public static SimpleAttdParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleAttdParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and otherwise passes the arguments
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleAttdParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal picks the concrete subclass registered for this layout id and returns it
        // typed as this class.
        return ViewDataBinding.<SimpleAttdParentBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_parent, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SimpleAttdParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with a null parent and attach set to false.
        return ViewDataBinding.<SimpleAttdParentBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_parent, null, false, component);
    }

    public static SimpleAttdParentBinding bind(@NonNull View view) {
        // Uses the default component, so it binds the same way as the no-parent inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleAttdParentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view was inflated from a layout whose binding
        // is not this type.
        return (SimpleAttdParentBinding)bind(component, view, LayoutResourceIds.fragment_simple_attd_parent);
    }
}
