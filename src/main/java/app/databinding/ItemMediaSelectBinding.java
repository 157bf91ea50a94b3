/*
 * Binding for a media selector cell that reflects a MediaItem's selection state. The item's
 * selectedVisible Boolean flow drives the selected image, blur overlay and index label together,
 * and drives ivUnselect the opposite way. The selectNumberString flow supplies the index label's
 * text. Both flows are registered in executeBindings under slots 0 and 1, and emissions come back
 * through onFieldChange as dirty bits 0x1 and 0x2. setItem sets 0x4 and invalidateAll sets 0x8,
 * and both bits are in every mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemMediaSelectBinding extends MediaSelectItemBinding {

    /**
     * Slots 5–10 hold views found by id alone; slots 0–4 are filled from binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.img_thumb1, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.video_layout, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.video_magnify, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lbl_duration, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.iv_magnify, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lbl_test_item_index, 10);
    }

    public ItemMediaSelectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemMediaSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.imgSelected.setTag(null);
        this.ivUnselect.setTag(null);
        this.lblIndex.setTag(null);
        ((com.dradalia.talsaro.image.SquareFrameLayout) bindings[0]).setTag(null);
        this.viewBlur.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    	synchronized(this) {
            // Assigns 0x8, which is in masks 0xf, 0xd and 0xe, so every view is rebound.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new item rereads and re-registers both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectedVisible and slot 1 is selectNumberString, matching the registrations
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedVisible((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemSelectNumberString((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectedVisible(kotlinx.coroutines.flow.MutableStateFlow ItemSelectedVisible, int fieldId) {
        // Reacts only to fieldId 0, a whole-value change. Returning true has ViewDataBinding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectNumberString(kotlinx.coroutines.flow.MutableStateFlow ItemSelectNumberString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass start another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem item = mItem;
        boolean itemSelectedVisibleGetValueSafeUnbox = false;
        java.lang.String itemSelectNumberStringGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow itemSelectNumberString = null;
        boolean notItemSelectedVisibleSafeUnbox = false;
        kotlinx.coroutines.flow.MutableStateFlow itemSelectedVisible = null;
        java.lang.Boolean itemSelectedVisibleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines selectedVisible (0x1), item (0x4) and invalidateAll (0x8). For example,
            // a number-string emission sets only 0x2, and 0x2 & 0xd is 0, so visibility is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.selectedVisible
                        itemSelectedVisible = item.getSelectedVisible();
                    }
                    // Registering null when there is no item releases the flow that slot 0 held
                    // before.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSelectedVisible);


                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSelectedVisible != null) { 
                            itemSelectedVisibleGetValue = (java.lang.Boolean) itemSelectedVisible.getValue();
                    }


                        // A null item, flow or value unboxes to false. Then imgSelected, lblIndex
                        // and viewBlur get false and ivUnselect gets true.
                        itemSelectedVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedVisibleGetValue);
                    // read !item.selectedVisible
                    notItemSelectedVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!itemSelectedVisibleGetValueSafeUnbox));
                }
            }
            // 0xe combines selectNumberString (0x2), item and invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.selectNumberString
                        itemSelectNumberString = item.getSelectNumberString();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemSelectNumberString);
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemSelectNumberString != null) { 
                            itemSelectNumberStringGetValue = (java.lang.String) itemSelectNumberString.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // lblIndex is touched by this visibility block and by the text block below, each under
            // its own mask, so either can run without the other.
            app.binding.BindingAdaptersKt.setVisibleIf(this.imgSelected, itemSelectedVisibleGetValueSafeUnbox);
            app.binding.BindingAdaptersKt.setVisibleIf(this.ivUnselect, notItemSelectedVisibleSafeUnbox);
            app.binding.BindingAdaptersKt.setVisibleIf(this.lblIndex, itemSelectedVisibleGetValueSafeUnbox);
            app.binding.BindingAdaptersKt.setVisibleIf(this.viewBlur, itemSelectedVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing item or value leaves the label text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblIndex, itemSelectNumberStringGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.selectedVisible
        flag 1 (0x2L): item.selectNumberString
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
