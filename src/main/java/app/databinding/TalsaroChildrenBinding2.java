/*
 * Connects a TalsaroChildrenViewModel to the children screen. The save button's enabled state
 * follows one flow, the guide title text follows the other, and a save click calls the view
 * model's save handler. setViewModel, flow changes reported to onFieldChange, and invalidateAll
 * each set bits in dirtyFlags and schedule a pass. executeBindings reads and clears those bits to
 * decide which flows to re-register and which views to update. The registration slots 0 and 1 used
 * there must match the cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

/**
 * Data binding for the Talsaro children screen; observes two StateFlows of the view model bound
 * as variable 21.
 */
public final class TalsaroChildrenBinding2 extends TalsaroChildrenBinding implements ClickCallbackOwner {
    /**
     * Listener that executeBindings puts on the save button only when bit 8 is set; it is built
     * with this binding as owner and id 1.
     */
    public final ClickCallback callback221;
    // bit 1: save button state, bit 2: guide title, bit 4: view model, bit 8: full rebind
    public long dirtyFlags;
    /**
     * Slots 3 to 5 are found by view id; slots 0 to 2 come from the layout's tags, six slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds = viewIdMap();

    private static SparseIntArray viewIdMap() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ViewIds.included_toolbar, 3);
        sparseIntArray.put(ViewIds.kidConnectionGuideDescriptionTextView, 4);
        sparseIntArray.put(ViewIds.talsaroChildrenRecyclerView, 5);
        return sparseIntArray;
    }

    public TalsaroChildrenBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TalsaroChildrenBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A missing toolbar include leaves slot 3 null, and the superclass then receives a null
        // ToolbarBinding instead of failing.
        super(dataBindingComponent, view, objArr[3] != null ? ToolbarBinding.bind((View) objArr[3]) : null, (TextView) objArr[4], (TextView) objArr[1], (RecyclerView) objArr[5], (Button) objArr[2]);
        long j = -1;
        this.dirtyFlags = j;
        this.kidConnectionGuideTitleTextView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.saveTalsaroChildButton.setTag(null);

        setRootTag(view);
        // Created before invalidateAll, so that the first pass, which has bit 8 set, can attach
        // it.
        this.callback221 = new ClickCallback(this, 1);

        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any pending bits are replaced. Bit 8 alone still
            // passes all three masks in executeBindings (15, 13 and 14), so both flows are
            // re-registered and every view is refreshed.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot the save button flow is registered under in
                // executeBindings, and 1 is the guide title slot; any other id returns false.
                result = onChangeViewModelEnableSaveButton((MutableStateFlow<Boolean>) object, fieldId);
                break;
            case 1:
                result = onChangeViewModelGuideTitle((StateFlow<String>) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeViewModelEnableSaveButton(MutableStateFlow<Boolean> stateFlow, int i) {
        // Only fieldId 0 marks bit 1. Returning true makes ViewDataBinding schedule a rebind,
        // while false leaves the flags unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelGuideTitle(StateFlow<String> stateFlow, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean result;

        // 21 is the only variable id accepted; a value of another type throws ClassCastException
        // in the cast below.
        if (21 != variableId) {
            return false;
        }

        result = true;
        setViewModel((TalsaroChildrenViewModel) variable);

        return result;
    }

    @Override // app.databinding.TalsaroChildrenBinding
    public void setViewModel(TalsaroChildrenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, 13 and 14. A new view model therefore re-registers both
            // flows in place of the previous model's and refreshes both views, but leaves the
            // click listener as it is.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean saveEnabled;
        Boolean saveEnabledValue;
        String guideTitleText = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views update set fresh bits for the next pass instead of being lost.
            long j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
            j = j2;
        }
        TalsaroChildrenViewModel talsaroChildrenViewModel = this.mViewModel;
        if ((15 & j) != 0) {
            if ((13 & j) != 0) {
                // With a null view model the flow is null, slot 0 is unregistered, and safeUnbox
                // turns the null Boolean into false, so the button is disabled.
                MutableStateFlow<Boolean> enableSaveButton = talsaroChildrenViewModel != null ? talsaroChildrenViewModel.getEnableSaveButton() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enableSaveButton);
                if (enableSaveButton == null) {
                    saveEnabledValue = null;
                } else {
                    saveEnabledValue = (Boolean) ((MutableStateFlow) enableSaveButton).getValue();
                }
                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledValue);
            } else {
                saveEnabled = false;
            }
            if ((14 & j) != 0) {
                // Example: if only the title flow emits, j is 2. Then 14 & 2 is nonzero and this
                // branch runs, while 13 & 2 is zero and the button state is not touched.
                StateFlow<String> guideTitle = talsaroChildrenViewModel != null ? talsaroChildrenViewModel.getGuideTitle() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, guideTitle);
                if (guideTitle != null) {
                    guideTitleText = guideTitle.getValue();
                }
            }
        } else {
            saveEnabled = false;
        }
        if ((14 & j) != 0) {
            TextViewBindingAdapter.setText(this.kidConnectionGuideTitleTextView, guideTitleText);
        }
        if ((j & 13) != 0) {
            this.saveTalsaroChildButton.setEnabled(saveEnabled);
        }
        if ((j & 8) != 0) {
            // Only a full rebind (bit 8) sets the listener; setViewModel and flow changes never
            // re-install it.
            this.saveTalsaroChildButton.setOnClickListener(this.callback221);
        }
    }

    @Override // ClickCallbackOwner
    public final void _internalCallbackOnClick(int i, View view) {
        // The click id and view are ignored; with no view model bound, the click does nothing.
        TalsaroChildrenViewModel talsaroChildrenViewModel = this.mViewModel;
        if (talsaroChildrenViewModel != null) {
            talsaroChildrenViewModel.onClickSave();
        }
    }
}
