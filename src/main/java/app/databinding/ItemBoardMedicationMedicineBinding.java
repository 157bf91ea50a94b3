/*
 * Declares the data-binding class for the item_board_medication_medicine layout, whose concrete
 * subclass implements setItem to show a DosageItemState. Twelve of the child views are
 * AppCompatTextViews in six name pairs, each a value and its matching title, alongside a Barrier
 * and a plain View for the medicine-type row. The static inflate and bind overloads pass this
 * layout id to ViewDataBinding and cast the result; the non-deprecated ones fetch
 * DataBindingUtil's default component first and delegate to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.medication.DosageItemState;

public abstract class ItemBoardMedicationMedicineBinding extends ViewDataBinding {
    public final Barrier barrier;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View llMedicineType;

    public final AppCompatTextView tvDosage;

    public final AppCompatTextView tvDosageTitle;

    public final AppCompatTextView tvInjection;

    public final AppCompatTextView tvInjectionTime;

    public final AppCompatTextView tvInjectionTimeTitle;

    public final AppCompatTextView tvInjectionTitle;

    public final AppCompatTextView tvMedicineType;

    public final AppCompatTextView tvMedicineTypeTitle;

    public final AppCompatTextView tvMemo;

    public final AppCompatTextView tvMemoTitle;

    public final AppCompatTextView tvWayToKeep;

    public final AppCompatTextView tvWayToKeepTitle;

    /**
     * getItem returns this field as it stands; it is null until something assigns it.
     */
    public DosageItemState item;

    public ItemBoardMedicationMedicineBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Barrier barrier, final View llMedicineType, final AppCompatTextView tvDosage,
            final AppCompatTextView tvDosageTitle, final AppCompatTextView tvInjection,
            final AppCompatTextView tvInjectionTime, final AppCompatTextView tvInjectionTimeTitle,
            final AppCompatTextView tvInjectionTitle, final AppCompatTextView tvMedicineType,
            final AppCompatTextView tvMedicineTypeTitle, final AppCompatTextView tvMemo,
            final AppCompatTextView tvMemoTitle, final AppCompatTextView tvWayToKeep,
            final AppCompatTextView tvWayToKeepTitle) {
        // The last argument sizes ViewDataBinding's local field observer array to six entries; a
        // field id of six or above registered by the subclass would fall outside it.
        super((Object) _bindingComponent, _root, 6);
        this.barrier = barrier;
        this.llMedicineType = llMedicineType;
        this.tvDosage = tvDosage;
        this.tvDosageTitle = tvDosageTitle;
        this.tvInjection = tvInjection;
        this.tvInjectionTime = tvInjectionTime;
        this.tvInjectionTimeTitle = tvInjectionTimeTitle;
        this.tvInjectionTitle = tvInjectionTitle;
        this.tvMedicineType = tvMedicineType;
        this.tvMedicineTypeTitle = tvMedicineTypeTitle;
        this.tvMemo = tvMemo;
        this.tvMemoTitle = tvMemoTitle;
        this.tvWayToKeep = tvWayToKeep;
        this.tvWayToKeepTitle = tvWayToKeepTitle;
    }

    /**
     * Abstract: the concrete binding class alone defines what setting the item does to the views
     * and to the item field.
     */
    public abstract void setItem(final DosageItemState item);

    public DosageItemState getItem() {
        return item;
    }

    public static ItemBoardMedicationMedicineBinding inflate(final LayoutInflater inflater) {
        // Fetches the default component and routes through the deprecated overload, which inflates
        // with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoardMedicationMedicineBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        // inflateInternal both inflates the layout and creates its binding; the cast succeeds only
        // if that layout id yields a binding of this type.
        return (ItemBoardMedicationMedicineBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResourceIds.item_board_medication_medicine, null, false, bindingComponent);
    }

    public static ItemBoardMedicationMedicineBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Keeps the caller's parent and attach flag, adding only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoardMedicationMedicineBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent,
            final Object bindingComponent) {
        // Unlike the view-binding classes, attaching to parent is left to inflateInternal rather
        // than done by an explicit addView.
        return (ItemBoardMedicationMedicineBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutResourceIds.item_board_medication_medicine, parent, attachToParent, bindingComponent);
    }

    public static ItemBoardMedicationMedicineBinding bind(final View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoardMedicationMedicineBinding bind(final View view,
            final Object bindingComponent) {
        // ViewDataBinding's static bind returns the binding made for this layout id on the given
        // view.
        return (ItemBoardMedicationMedicineBinding) bind(bindingComponent, view, LayoutResourceIds.item_board_medication_medicine);
    }
}
