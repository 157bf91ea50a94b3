/*
 * Binds the account-deletion guide screen to a DeleteAccountViewModel. Three Boolean StateFlows on
 * the view model, for descriptions 3, 4 and 5, are observed in local field slots 0 to 2. A flow
 * change reaches onFieldChange, which sets that flow's dirty bit, and executeBindings then
 * re-reads only the flows whose bits are set and shows or hides the matching image and text pair.
 * The cancel and confirm buttons get ClickCallback listeners that call back into
 * _internalCallbackOnClick, which forwards the click to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;

import app.binding.BindingAdaptersKt;

import callback.ClickCallback;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallbackOwner;

public final class DeleteAccountFragmentBinding extends FragmentDeleteAccountGuideBinding implements ClickCallbackOwner {

    /**
     * Only views at slots 9 to 16 are found by id. The root and slots 1 to 8 are the views whose
     * tags the constructor clears after mapping.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.tv_main_title, 9);
        VIEW_IDS.put(ViewIds.iv_logo_withdrawal, 10);
        VIEW_IDS.put(ViewIds.tv_sub_title1, 11);
        VIEW_IDS.put(ViewIds.iv_description1, 12);
        VIEW_IDS.put(ViewIds.tv_description1, 13);
        VIEW_IDS.put(ViewIds.tv_sub_title2, 14);
        VIEW_IDS.put(ViewIds.iv_description2, 15);
        VIEW_IDS.put(ViewIds.tv_description2, 16);
    }

    /**
     * Bit layout: 0x1 is the description 5 flow, 0x2 description 3, 0x4 description 4, 0x8 a new
     * view model, and 0x10 invalidateAll. The initial -1 sets them all.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is snapshotted and cleared under the lock, so a flow change that arrives
        // mid-pass sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every branch below works against the same view model even if setViewModel
        // runs meanwhile.
        DeleteAccountViewModel vm = this.mViewModel;
        MutableStateFlow vmDescription5Visible = null;
        boolean vmDescription5VisibleGet = false;
        MutableStateFlow vmDescription3Visible = null;
        boolean vmDescription4VisibleGet = false;
        MutableStateFlow vmDescription4Visible = null;
        boolean vmDescription3VisibleGet = false;

        // 0x1f covers all five bits; only if one is set is there any flow worth re-reading.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1: a full invalidation, a new view model or a description 5
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.description5Visible
                    vmDescription5Visible = vm.getDescription5Visible();
                }
                // Runs even when the flow is null, so a replaced or removed view model stops
                // feeding slot 0 and the new flow, if any, takes its place.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDescription5Visible);


                // safeUnbox turns a null Boolean into false; with no view model the value stays
                // false and the views are hidden.
                if (vmDescription5Visible != null) {
                    // read vm.description5Visible.getValue()
                    vmDescription5VisibleGet = ViewDataBinding.safeUnbox((Boolean) vmDescription5Visible.getValue());
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2, the bits that concern description 3.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.description3Visible
                    vmDescription3Visible = vm.getDescription3Visible();
                }
                // Slot 1 here matches case 1 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmDescription3Visible);


                if (vmDescription3Visible != null) {
                    // read vm.description3Visible.getValue()
                    vmDescription3VisibleGet = ViewDataBinding.safeUnbox((Boolean) vmDescription3Visible.getValue());
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4, the bits that concern description 4.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.description4Visible
                    vmDescription4Visible = vm.getDescription4Visible();
                }
                // Slot 2 here matches case 2 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmDescription4Visible);


                if (vmDescription4Visible != null) {
                    // read vm.description4Visible.getValue()
                    vmDescription4VisibleGet = ViewDataBinding.safeUnbox((Boolean) vmDescription4Visible.getValue());
                }
            }
        }
        // Only invalidateAll sets 0x10, and the constructor calls it, so the listeners are
        // attached on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCancel.setOnClickListener(mCallback6);
            this.btnConfirm.setOnClickListener(mCallback7);
        }
        // Example: the description 3 flow emits, onFieldChange(1, ...) sets 0x2, and the mask
        // becomes 0x2. Then 0x2 & 0x1a is nonzero while 0x2 & 0x1c and 0x2 & 0x19 are zero, so
        // only ivDescription3 and tvDescription3 are updated.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdaptersKt.setVisibleIf(this.ivDescription3, vmDescription3VisibleGet);
            BindingAdaptersKt.setVisibleIf(this.tvDescription3, vmDescription3VisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdaptersKt.setVisibleIf(this.ivDescription4, vmDescription4VisibleGet);
            BindingAdaptersKt.setVisibleIf(this.tvDescription4, vmDescription4VisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.ivDescription5, vmDescription5VisibleGet);
            BindingAdaptersKt.setVisibleIf(this.tvDescription5, vmDescription5VisibleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x10, yet that bit is in every mask in executeBindings, so a full pass
                // still re-reads all three flows and reattaches the listeners.
                this.dirtyFlags = 0x10L;
            }
            requestRebind();
        }

    private boolean onChange1Description5Visible(MutableStateFlow ViewModelDescription5Visible, int fieldId) {
            // Only fieldId 0 counts, which is the flow's value changing; any other id leaves the
            // mask alone and returns false.
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
                }
            return false;
        }
    private boolean onChange2Description3Visible(MutableStateFlow ViewModelDescription3Visible, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
                }
            return false;
        }
    private boolean onChange3Description4Visible(MutableStateFlow ViewModelDescription4Visible, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
                }
            return false;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is description 5, 1 is
        // description 3 and 2 is description 4. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChange1Description5Visible((MutableStateFlow) object, fieldId);
            case 1:
                return onChange2Description3Visible((MutableStateFlow) object, fieldId);
            case 2:
                return onChange3Description4Visible((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the one this class routes to setViewModel, and the same id is passed to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (21 == variableId) {
            setViewModel((DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteAccountViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that the bit triggers reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three flow masks, so every flow is re-registered against the new view
            // model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        // Schedules the pass; without it the new bit would wait for some other trigger.
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback: 2 is mCallback7 on btnConfirm, and 1 is
        // mCallback6 on btnCancel.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                DeleteAccountViewModel viewModel = this.mViewModel;



                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGuideConfirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                DeleteAccountViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The cancel button reaches onCancelClick, and the confirm button (case 2)
                    // reaches onGuideConfirmClick.
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public final ClickCallback mCallback7;
    /**
     * Listener instances are created once in the constructor and reused by every pass that sees
     * bit 0x10.
     */
    public final ClickCallback mCallback6;

    public DeleteAccountFragmentBinding(@org.jetbrains.annotations.Nullable DataBindingComponent _bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 slots: the root, eight views handled by the constructor, and eight views from
        // VIEW_IDS.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 17, null, VIEW_IDS));
    }

    private DeleteAccountFragmentBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order, so slots 7 and 8 become btnCancel and
        // btnConfirm, the views that get listeners.
        super(_bindingComponent, root, (AppCompatButton) bindings[7], (AppCompatButton) bindings[8],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14]);
            // Tags are cleared once mapBindings has used them to find these views.
            this.btnCancel.setTag(null);
            this.btnConfirm.setTag(null);
            this.ivDescription3.setTag(null);
            this.ivDescription4.setTag(null);
            this.ivDescription5.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.tvDescription3.setTag(null);
            this.tvDescription4.setTag(null);
            this.tvDescription5.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 2);
        mCallback6 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
