/*
 * Data-binding holder for one list row built from the
 * item_notify_absence_to_parents_kid_connection_list layout. It keeps typed references to the
 * row's image, text, guideline and clickable views, plus two bound variables: a position and a
 * view model. The setters for those variables are abstract, so a concrete subclass decides how a
 * new value reaches the views. Every inflate and bind overload ends in the same layout id, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

abstract public class AbsentConnectionListItemBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View clickableSettingNotifyTimeView;
    @NonNull
    public final ImageView imgChildProfile;
    @NonNull
    public final ImageView imgSelectedNotifyTimeArrow;
    @NonNull
    public final Guideline notifyAbsenceBottomGuideline;
    /**
     * The guidelines are ConstraintLayout helpers. They fix positions for other views and draw
     * nothing themselves.
     */
    @NonNull
    public final Guideline notifyAbsenceEndGuideline;
    @NonNull
    public final Guideline notifyAbsenceStartGuideline;
    @NonNull
    public final Guideline notifyAbsenceTopGuideline;
    @NonNull
    public final Guideline notifyTimeSettingGuideline;
    @NonNull
    public final TextView tvChildName;
    @NonNull
    public final TextView tvParentName;
    @NonNull
    public final TextView tvSelectedNotifyTime;
    /**
     * Stays null until assigned, and the getter returns it as stored. Callers must handle null
     * before unboxing it to an int.
     */
    public Integer mPosition;
    /**
     * Stays null until assigned, so views bound to it must tolerate a missing model.
     */
    public NotifyAbsenceToParentsViewModel mViewModel;

    public AbsentConnectionListItemBinding(DataBindingComponent _bindingComponent, View _root,
            View clickableSettingNotifyTimeView, ImageView imgChildProfile,
            ImageView imgSelectedNotifyTimeArrow, Guideline notifyAbsenceBottomGuideline,
            Guideline notifyAbsenceEndGuideline, Guideline notifyAbsenceStartGuideline,
            Guideline notifyAbsenceTopGuideline, Guideline notifyTimeSettingGuideline,
            TextView tvChildName, TextView tvParentName, TextView tvSelectedNotifyTime) {
        // The third argument is the count of observable local fields. It is zero, so no
        // field-change callbacks are registered for this row.
        super((Object) _bindingComponent, _root, 0);
        this.clickableSettingNotifyTimeView = clickableSettingNotifyTimeView;
        this.imgChildProfile = imgChildProfile;
        this.imgSelectedNotifyTimeArrow = imgSelectedNotifyTimeArrow;
        this.notifyAbsenceBottomGuideline = notifyAbsenceBottomGuideline;
        this.notifyAbsenceEndGuideline = notifyAbsenceEndGuideline;
        this.notifyAbsenceStartGuideline = notifyAbsenceStartGuideline;
        this.notifyAbsenceTopGuideline = notifyAbsenceTopGuideline;
        this.notifyTimeSettingGuideline = notifyTimeSettingGuideline;
        this.tvChildName = tvChildName;
        this.tvParentName = tvParentName;
        this.tvSelectedNotifyTime = tvSelectedNotifyTime;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public NotifyAbsenceToParentsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable NotifyAbsenceToParentsViewModel viewModel);

    @NonNull
    public static AbsentConnectionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default was set, and the four-argument overload
        // accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbsentConnectionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil and returns the binding built for this
        // layout. When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<AbsentConnectionListItemBinding>inflateInternal(inflater, LayoutResourceIds.item_notify_absence_to_parents_kid_connection_list, root, attachToRoot, component);
    }

    @NonNull
    public static AbsentConnectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbsentConnectionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root and no attachment, the row view gets no layout params from a parent until
        // someone adds it to one.
        return ViewDataBinding.<AbsentConnectionListItemBinding>inflateInternal(inflater, LayoutResourceIds.item_notify_absence_to_parents_kid_connection_list, null, false, component);
    }

    public static AbsentConnectionListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbsentConnectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for this layout id and casts it. The view must have been
        // inflated from that same layout.
        return (AbsentConnectionListItemBinding)bind(component, view, LayoutResourceIds.item_notify_absence_to_parents_kid_connection_list);
    }
}
