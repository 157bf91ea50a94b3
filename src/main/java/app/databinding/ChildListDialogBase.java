/*
 * Typed holder for the views of the dialog_simple_attd_rollbook_add_child layout: a check-all box,
 * header and title containers, a RecyclerView and several text views. Its static inflate and bind
 * methods ask the data-binding library to build the concrete binding for that layout and return it
 * as this abstract type. The convenience overloads fill in the default DataBindingComponent and
 * fall through to the deprecated ones that take a component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ChildListDialogBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbCheckAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChildList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectedCnt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ChildListDialogBase(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
    , AppCompatCheckBox cbCheckAll, ConstraintLayout layoutHeader, ConstraintLayout layoutTitle, RecyclerView rvChildList, AppCompatTextView tvCancel, AppCompatTextView tvConfirm, AppCompatTextView tvSelectAll, AppCompatTextView tvSelectedCnt, AppCompatTextView tvTitle) {
        // no observed local fields
        super((Object) _bindingComponent, _root, 0);
        // Each reference is stored once as given; subclasses pass in views they have already found
        // in the layout.
        this.cbCheckAll = cbCheckAll;
        this.layoutHeader = layoutHeader;
        this.layoutTitle = layoutTitle;
        this.rvChildList = rvChildList;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectedCnt = tvSelectedCnt;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ChildListDialogBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the component-only overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChildListDialogBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated view, and the view becomes a
        // child of root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated @NonNull
    public static ChildListDialogBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the layout to inflate and the binding the library creates for
        // it. The result is cast to this base type.
        return androidx.databinding.ViewDataBinding.<ChildListDialogBase>inflateInternal(inflater, LayoutResourceIds.dialog_simple_attd_rollbook_add_child, root, attachToRoot, component);
    }@Deprecated @NonNull
    public static ChildListDialogBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null root, so the returned view tree has no
        // parent.
        return androidx.databinding.ViewDataBinding.<ChildListDialogBase>inflateInternal(inflater, LayoutResourceIds.dialog_simple_attd_rollbook_add_child, null, false, component);
    }
    public static ChildListDialogBase bind(@NonNull android.view.View view) {
        // For a view tree already inflated from this layout, this builds the binding with the
        // default component instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@Deprecated
    public static ChildListDialogBase bind(@NonNull android.view.View view, @Nullable Object component) {
        // Hands the view and the layout id to the library, which builds the binding for that
        // layout; the cast narrows it to this type.
        return (ChildListDialogBase) androidx.databinding.ViewDataBinding.bind(component, view, LayoutResourceIds.dialog_simple_attd_rollbook_add_child);
    }
}
