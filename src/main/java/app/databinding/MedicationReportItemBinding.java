/*
 * Abstract data-binding class for a medication report list item. A subclass constructor supplies
 * twelve views, and the subclass implements setItem, which stores the bound MedicationReportState
 * in mItem for getItem to return. Static factories inflate the item layout or bind an existing
 * view, and the short overloads pass DataBindingUtil's default component down to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.medication.MedicationReportState;

/**
 * LayoutBinder for [R.layout.item_board_medication_report]
 *
 */
public abstract class MedicationReportItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier commentTitleBottomBarrier;
    public final View emptyView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final View medicationReportCommentBackgroundView;
    public final android.widget.TextView tvConfirmDateAndName;
    public final android.widget.TextView tvMedicationReportCommentTitle;
    public final android.widget.TextView tvMedicationReportDescription;
    public final android.widget.TextView tvMedicationReportSubDescription;
    public final androidx.appcompat.widget.AppCompatTextView tvMedicationReportTitle;
    public final android.widget.TextView tvModifiedDate;
    public final android.widget.TextView tvModify;
    public final android.widget.TextView tvReportComment;

    public MedicationReportItemBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View root
        , androidx.constraintlayout.widget.Barrier commentTitleBottomBarrier, View emptyView, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, View medicationReportCommentBackgroundView, android.widget.TextView tvConfirmDateAndName, android.widget.TextView tvMedicationReportCommentTitle, android.widget.TextView tvMedicationReportDescription, android.widget.TextView tvMedicationReportSubDescription, androidx.appcompat.widget.AppCompatTextView tvMedicationReportTitle, android.widget.TextView tvModifiedDate, android.widget.TextView tvModify, android.widget.TextView tvReportComment) {
        // Reserves 7 local observable field slots for the fields the subclass's binding observes.
        super((Object) _bindingComponent, root, 7);
        this.commentTitleBottomBarrier = commentTitleBottomBarrier;
        this.emptyView = emptyView;
        this.layoutRoot = layoutRoot;
        this.medicationReportCommentBackgroundView = medicationReportCommentBackgroundView;
        this.tvConfirmDateAndName = tvConfirmDateAndName;
        this.tvMedicationReportCommentTitle = tvMedicationReportCommentTitle;
        this.tvMedicationReportDescription = tvMedicationReportDescription;
        this.tvMedicationReportSubDescription = tvMedicationReportSubDescription;
        this.tvMedicationReportTitle = tvMedicationReportTitle;
        this.tvModifiedDate = tvModifiedDate;
        this.tvModify = tvModify;
        this.tvReportComment = tvReportComment;
    }

    /**
     * Returns whatever mItem holds; null until an item has been stored there.
     */
    @Nullable
    public MedicationReportState getItem() {
        // Reads the field directly, so it reflects the latest assignment even before any binding
        // pass has run.
        return mItem;
    }

    /**
     * Each subclass implements this to store the state and schedule a rebind; getItem relies on
     * the result landing in mItem.
     */
    public abstract void setItem(@Nullable MedicationReportState vm);
    @Nullable
    public MedicationReportState mItem;
    @NonNull
    public static MedicationReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the item comes back detached.
        return MedicationReportItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedicationReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attach false means the root gets no layout params from a parent.
        return (MedicationReportItemBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutResourceIds.item_board_medication_report, null, false, _bindingComponent);
    }

    /**
     * Unlike the one-argument overload, this one declares root as non-null, so it expects a real
     * parent.
     */
    @NonNull
    public static MedicationReportItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return MedicationReportItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MedicationReportItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // With attachToRoot true, the inflated item is added to root at once; with false, root
        // only supplies layout params.
        return (MedicationReportItemBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutResourceIds.item_board_medication_report, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public static MedicationReportItemBinding bind(@NonNull View view) {
        // Declared nullable, so callers should check the result.
        return MedicationReportItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static MedicationReportItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from the medication report item layout, matching it by
        // that layout id.
        return (MedicationReportItemBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutResourceIds.item_board_medication_report);
    }

}
