/*
 * Binds a MedicationWriteState, whose five display properties are each a MutableStateFlow, onto a
 * photo, its title, an explanation text with its title, and a symptom text. executeBindings
 * registers each flow under local field ids 0 to 4. An emission comes back through onFieldChange,
 * which sets that flow's dirty bit (0x1 to 0x10). setItem adds 0x40, setRequestManager adds 0x80
 * and invalidateAll sets 0x100. executeBindings then re-reads only the flows whose group mask is
 * hit and updates only the views in those groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.medication.MedicationWriteState;

import app.binding.BindingAdaptersKt;
import app.binding.GlideBindingAdaptersKt;
import util.ImageOptions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardMedicationSymptomBinding2 extends ItemBoardMedicationSymptomBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding expression, so mapBindings finds them by id and puts
        // them in slots 6 and 7.
        sViewsWithIds.put(ViewIds.tvSymptomTitle, 6);
        sViewsWithIds.put(ViewIds.tvDosageContentTitle, 7);
    }

    public ItemBoardMedicationSymptomBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped: 0 is the root, 1 to 5 are bound views found by tag, and 6 and 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemBoardMedicationSymptomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: each index must match the parent constructor's parameter order,
        // for example slot 3 is the photo and slot 7 the dosage content title.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.ivPhoto.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvPhotoExplain.setTag(null);
        this.tvPhotoExplainTitle.setTag(null);
        this.tvPhotoTitle.setTag(null);
        this.tvSymptom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask in executeBindings (0x1c1, 0x142, 0x144,
                // 0x148, 0x150), so a full invalidation re-reads all five flows and rewrites every
                // view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 7, 9 and 17 map to the image option, the item and the request manager; any
        // other id returns false.
        if (7 == variableId) {
            setImageOption((ImageOptions) variable);
        }
        else if (9 == variableId) {
            setItem((MedicationWriteState) variable);
        }
        else if (17 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageOption(ImageOptions ImageOption) {
        this.mImageOption = ImageOption;
    }
    @Override
    public void setItem(MedicationWriteState Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x40 is in every group mask, so a new item makes every flow be read again and
            // re-registered against the new item's flows.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(com.bumptech.glide.RequestManager RequestManager) {
        this.mRequestManager = RequestManager;
        synchronized(this) {
            // 0x80 appears only in the 0x1c1 mask, so swapping the request manager reloads just
            // the photo.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot index passed to updateStateFlowRegistration in
        // executeBindings; for example a photoVisible emission arrives as slot 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemSymptom((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeItemPhotoExplainVisible((MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeItemPhotoVisible((MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeItemPhotoExplain((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(MutableStateFlow ItemImageUrl, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; returning true tells the
        // framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSymptom(MutableStateFlow ItemSymptom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhotoExplainVisible(MutableStateFlow ItemPhotoExplainVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhotoVisible(MutableStateFlow ItemPhotoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhotoExplain(MutableStateFlow ItemPhotoExplain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableStateFlow itemImageUrlFlow = null;
        MutableStateFlow itemSymptomFlow = null;
        MutableStateFlow itemPhotoExplainVisibleFlow = null;
        MutableStateFlow itemPhotoVisibleFlow = null;
        boolean itemPhotoExplainVisible = false;
        java.lang.String itemImageUrl = null;
        boolean itemPhotoVisible = false;
        MutableStateFlow itemPhotoExplainFlow = null;
        MedicationWriteState item = mItem;
        java.lang.String itemSymptom = null;
        RequestManager requestManager = mRequestManager;
        java.lang.String itemPhotoExplain = null;

        // 0x1df is the union of every bit that any group uses (0x1, 0x2, 0x4, 0x8, 0x10, 0x40,
        // 0x80, 0x100). Bit 0x20 is in no group, so it alone never reads a flow.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x1c1 covers the imageUrl flow, a new item, a new request manager and a full
            // invalidation, which are all the inputs to the Glide call.
            if ((dirtyFlags & 0x1c1L) != 0) {
                    // read item.imageUrl
                    itemImageUrlFlow = (item != null) ? item.getImageUrl() : null;
                    // Points slot 0 at the current item's flow, so later emissions from that flow
                    // arrive as onFieldChange(0, ...).
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrlFlow);
                    itemImageUrl = (itemImageUrlFlow != null) ? (java.lang.String) itemImageUrlFlow.getValue() : null;
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    // read item.symptom
                    itemSymptomFlow = (item != null) ? item.getSymptom() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemSymptomFlow);
                    itemSymptom = (itemSymptomFlow != null) ? (java.lang.String) itemSymptomFlow.getValue() : null;
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    // read item.photoExplainVisible
                    itemPhotoExplainVisibleFlow = (item != null) ? item.getPhotoExplainVisible() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemPhotoExplainVisibleFlow);
                    // safeUnbox maps a null item or a null value to false, so the explanation
                    // views are then hidden.
                    itemPhotoExplainVisible = ViewDataBinding.safeUnbox((itemPhotoExplainVisibleFlow != null) ? (java.lang.Boolean) itemPhotoExplainVisibleFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // read item.photoVisible
                    itemPhotoVisibleFlow = (item != null) ? item.getPhotoVisible() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemPhotoVisibleFlow);
                    // Same as above for the photo: a missing item or value reads as not visible.
                    itemPhotoVisible = ViewDataBinding.safeUnbox((itemPhotoVisibleFlow != null) ? (java.lang.Boolean) itemPhotoVisibleFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read item.photoExplain
                    itemPhotoExplainFlow = (item != null) ? item.getPhotoExplain() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemPhotoExplainFlow);
                    itemPhotoExplain = (itemPhotoExplainFlow != null) ? (java.lang.String) itemPhotoExplainFlow.getValue() : null;
            }
        }
        // Example: if only the photoVisible flow emits, the dirty flags are 0x8. That hits 0x1df
        // and 0x148 but no other mask, so only the visibility of the photo and its title changes.
        if ((dirtyFlags & 0x148L) != 0) {

            // A single flag drives both the photo and its title, so the two always show or hide
            // together.
            BindingAdaptersKt.setVisibleIf(this.ivPhoto, itemPhotoVisible);
            BindingAdaptersKt.setVisibleIf(this.tvPhotoTitle, itemPhotoVisible);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // This call uses whichever request manager was last set; if it changes, the 0x80 bit
            // makes this line run again with the same URL.
            GlideBindingAdaptersKt.setGlideImage(this.ivPhoto, requestManager, 0, itemImageUrl);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoExplain, itemPhotoExplain);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The explanation text and its title share one visibility flag.
            BindingAdaptersKt.setVisibleIf(this.tvPhotoExplain, itemPhotoExplainVisible);
            BindingAdaptersKt.setVisibleIf(this.tvPhotoExplainTitle, itemPhotoExplainVisible);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The symptom text is set whenever the symptom flow, the item or a full invalidation
            // is dirty, and is null when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymptom, itemSymptom);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item.symptom
        flag 2 (0x4L): item.photoExplainVisible
        flag 3 (0x8L): item.photoVisible
        flag 4 (0x10L): item.photoExplain
        flag 6 (0x40L): item
        flag 7 (0x80L): requestManager
        flag 8 (0x100L): null
    flag mapping end*/
}
