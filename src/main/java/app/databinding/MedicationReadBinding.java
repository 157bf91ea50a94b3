/*
 * Binds the medication read screen to a MedicationReadViewModel and nests an included binding
 * stored as layoutScheduleEdit. Two StateFlows of the view model control the visibility of the
 * write report text, and of the included layout together with its shadow view. A click on the
 * write report text calls onClickWriteReport. Changes only set dirtyFlags bits and request a
 * rebind. executeBindings applies the set bits and then always runs the nested binding, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class MedicationReadBinding extends MedicationReadFragmentBinding implements ClickCallbackOwner {

    /**
     * Declares that slot 3 of the mapped views comes from an included layout, so mapBindings puts
     * a binding there rather than a view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray viewIdIndices;

    // Pending-change bits: 1 included layout, 2 btnConfirmVisible, 4 layoutScheduleEditVisible, 8 view model, 16 full rebind
    public long dirtyFlags;

    /**
     * Single click wrapper with source id 1, attached to tvWriteMedicationReport on a full rebind.
     */
    public final ClickCallback clickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read when the click happens; without one, the click is dropped.
        MedicationReadViewModel medicationReadViewModel = this.mViewModel;
        if (medicationReadViewModel == null) {
            return;
        }
        medicationReadViewModel.onClickWriteReport();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean confirmVisible;
        // Pre-set to false because only one branch below assigns it, while confirmVisible is
        // assigned on every path.
        boolean scheduleEditVisible = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MedicationReadViewModel medicationReadViewModel = this.mViewModel;
        // 30 is 16|8|4|2; bit 1 is outside this and every later mask, so a pass caused only by it
        // reaches just the nested binding at the end.
        if ((dirtyFlags & 30) != 0) {
            // 26 is 16|8|2: btnConfirmVisible is re-read and kept observed on local id 1; a null
            // view model or value gives false.
            if ((dirtyFlags & 26) != 0) {
                MutableStateFlow btnConfirmVisible = medicationReadViewModel != null ? medicationReadViewModel.getBtnConfirmVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, btnConfirmVisible);
                confirmVisible = ViewDataBinding.safeUnbox(btnConfirmVisible != null ? (Boolean) btnConfirmVisible.getValue() : null);
            } else {
                confirmVisible = false;
            }
            // 28 is 16|8|4: the same for layoutScheduleEditVisible, on local id 2.
            if ((dirtyFlags & 28) != 0) {
                MutableStateFlow layoutScheduleEditVisible = medicationReadViewModel != null ? medicationReadViewModel.getLayoutScheduleEditVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, layoutScheduleEditVisible);
                scheduleEditVisible = ViewDataBinding.safeUnbox(layoutScheduleEditVisible != null ? (Boolean) layoutScheduleEditVisible.getValue() : null);
            }
        } else {
            confirmVisible = false;
        }
        if ((dirtyFlags & 28) != 0) {
            View root = this.layoutScheduleEdit.getRoot();
            // The included root and the shadow view share one value, so they show and hide
            // together.
            BindingAdaptersKt.setVisibleIf(root, scheduleEditVisible);
            BindingAdaptersKt.setVisibleIf(this.viewEditLayoutShadow, scheduleEditVisible);
        }
        if ((dirtyFlags & 16) != 0) {
            this.tvWriteMedicationReport.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvWriteMedicationReport, confirmVisible);
        }
        // Runs on every pass, so pending changes inside the included binding are applied together
        // with this one's.
        ViewDataBinding.executeBindingsOn(this.layoutScheduleEdit);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Changes pending only in the included binding also count as needing a rebind.
        if (this.layoutScheduleEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // The included binding is invalidated too, so both are fully rebound on the next pass.
        this.layoutScheduleEdit.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included binding and ids 1 and 2 are the two flows; each sets its own bit,
        // and any fieldId other than 0 is ignored.
        if (localFieldId == 0) {
            LayoutScheduleEditBinding layoutScheduleEditBinding = (LayoutScheduleEditBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            MutableStateFlow btnConfirmVisibleFlow = (MutableStateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            MutableStateFlow scheduleEditVisibleFlow = (MutableStateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner.
        this.layoutScheduleEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21, the view model, is accepted.
        if (21 != variableId) {
            return false;
        }
        setViewModel((MedicationReadViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(MedicationReadViewModel medicationReadViewModel) {
        this.mViewModel = medicationReadViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public MedicationReadBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root ConstraintLayout, a TextView, a View, the included binding, the
        // RecyclerView and the Barrier.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, viewIdIndices));
    }

    private MedicationReadBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Barrier) bindings[5], (LayoutScheduleEditBinding) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1], (View) bindings[2]);
        // All bits are set here until invalidateAll below narrows them to 16.
        this.dirtyFlags = -1;
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutScheduleEdit);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.tvWriteMedicationReport.setTag((Object) null);
        this.viewEditLayoutShadow.setTag((Object) null);
        setRootTag(view);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    static {
        // Sized to the six slots; index 0 below describes the includes inside the root.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Inside the root at slot 0, the layout_bottom_buttons include goes to slot 3, which the
        // constructor casts to LayoutScheduleEditBinding.
        includedLayouts.setIncludes(0, new String[]{"layout_bottom_buttons"}, new int[]{3}, new int[]{LayoutResourceIds.layout_bottom_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(ViewIds.rv_content, 4);
        viewIdIndices.put(ViewIds.barrier_bottom_views, 5);
    }
}
