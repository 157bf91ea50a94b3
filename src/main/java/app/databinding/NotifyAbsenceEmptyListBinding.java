/*
 * Declares the data-binding base type for the empty-list layout of the absence-notification
 * screen, carrying a single NotifyAbsenceToParentsViewModel variable. Every inflate and bind
 * overload targets the same layout resource and casts the binding that the data-binding library
 * returns to this type. The overloads without a component argument fill in DataBindingUtil's
 * default component.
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
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

public abstract class NotifyAbsenceEmptyListBinding extends ViewDataBinding {

    /**
     * localFieldCount tells ViewDataBinding how many observable local fields to reserve for
     * tracking.
     */
    public NotifyAbsenceEmptyListBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    /**
     * Implementations store the view model and schedule a rebind; getViewModel then returns what
     * was stored.
     */
    public abstract void setViewModel(@Nullable NotifyAbsenceToParentsViewModel ViewModel);
    @Nullable
    public NotifyAbsenceToParentsViewModel getViewModel() {
        // Returns the last value stored, or null if none was set.
        return mViewModel;
    }

    // variables
    public NotifyAbsenceToParentsViewModel mViewModel;

    @NonNull
    public static NotifyAbsenceEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotifyAbsenceEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates through the library so it can create the binding object for this layout; the
        // cast fails if another layout's binding comes back.
        return (NotifyAbsenceEmptyListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_notify_absence_to_parents_empty_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static NotifyAbsenceEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotifyAbsenceEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, but with no parent and no attaching.
        return (NotifyAbsenceEmptyListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.item_notify_absence_to_parents_empty_list, null, false, bindingComponent);
    }

    public static NotifyAbsenceEmptyListBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotifyAbsenceEmptyListBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Passes the expected layout id so the library builds the binding for this layout from the
        // given view.
        return (NotifyAbsenceEmptyListBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResourceIds.item_notify_absence_to_parents_empty_list);
    }

}
