/*
 * Binds the fragment_simple_attd_statistics layout, giving callers typed access to its navigation
 * icons, containers, list and text views. It also carries one binding variable that holds a
 * SimpleAttdStatisticsViewModel. Instances come from the static inflate and bind overloads, all
 * keyed to the same layout id. The view model is set through an abstract setter that a subclass
 * implements, while the getter only reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel;

public abstract class FragmentSimpleAttdStatisticsBinding extends ViewDataBinding {

    /**
     * Public and mutable. getViewModel reads it directly, so it stays null until something assigns
     * it.
     */
    public SimpleAttdStatisticsViewModel mViewModel;

    public final AppCompatImageView ivNextMonth;

    public final AppCompatImageView ivPrevMonth;

    public final ConstraintLayout layoutCalendar;

    public final ConstraintLayout layoutHeader;

    public final RecyclerView rvChildList;

    public final AppCompatTextView tvAbsence;

    public final AppCompatTextView tvChildCnt;

    public final AppCompatTextView tvClassName;

    public final AppCompatTextView tvMonth;

    public final AppCompatTextView tvPresent;

    /**
     * Unlike the views, the view model is not passed here: it starts as null and is supplied later
     * through setViewModel.
     */
    public FragmentSimpleAttdStatisticsBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView ivNextMonth, AppCompatImageView ivPrevMonth,
            ConstraintLayout layoutCalendar, ConstraintLayout layoutHeader,
            RecyclerView rvChildList, AppCompatTextView tvAbsence,
            AppCompatTextView tvChildCnt, AppCompatTextView tvClassName,
            AppCompatTextView tvMonth, AppCompatTextView tvPresent) {
        // A local field count of 1 makes the base class reserve one slot for an observed field, so
        // a change in that field can schedule a rebind of this layout.
        super((Object) _bindingComponent, _root, 1);
        this.ivNextMonth = ivNextMonth;
        this.ivPrevMonth = ivPrevMonth;
        this.layoutCalendar = layoutCalendar;
        this.layoutHeader = layoutHeader;
        this.rvChildList = rvChildList;
        this.tvAbsence = tvAbsence;
        this.tvChildCnt = tvChildCnt;
        this.tvClassName = tvClassName;
        this.tvMonth = tvMonth;
        this.tvPresent = tvPresent;
    }

    /**
     * Abstract, so each concrete binding decides how the new view model is stored and when the
     * layout is refreshed from it. Null is accepted.
     */
    public abstract void setViewModel(@Nullable SimpleAttdStatisticsViewModel viewModel);

    @Nullable
    public SimpleAttdStatisticsViewModel getViewModel() {
        // Returns null while mViewModel has not been assigned.
        return mViewModel;
    }

    @NonNull
    public static FragmentSimpleAttdStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimpleAttdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimpleAttdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding with mViewModel still null, so the caller sets the view model
        // afterwards.
        return ViewDataBinding.<FragmentSimpleAttdStatisticsBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_statistics, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSimpleAttdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSimpleAttdStatisticsBinding>inflateInternal(inflater, LayoutResourceIds.fragment_simple_attd_statistics, null, false, component);
    }

    public static FragmentSimpleAttdStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSimpleAttdStatisticsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects view to be the root of fragment_simple_attd_statistics. Any view model
        // must then be set on the returned binding.
        return (FragmentSimpleAttdStatisticsBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.fragment_simple_attd_statistics);
    }
}
