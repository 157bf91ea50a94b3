/*
 * Binds an attached-file row to an AttachedFileItem: two ImageViews show the item's close and file
 * icons, and a TextView shows its filename, each read from a MutableStateFlow on the item. setItem
 * and each flow emission set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose own bit, the item bit or the
 * full-invalidate bit is set. It also renews the flow subscriptions under local ids 0 to 2, which
 * onFieldChange maps back to dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.presentation.widget.AttachedFileItem;

import app.binding.BindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FileItemBinding extends ItemBoardAttachedFileBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidate bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the row's root LinearLayout and 1 to 3 are the tagged child
        // views; no includes or id-only views are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // mapBindings found these views through their binding tags; the tags are cleared now that
        // the references are held in fields.
        this.ivClose.setTag(null);
        this.ivIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvFilename.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings refresh all three views even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, including the initial full invalidate, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id setItem notifies; any other id returns false
        // and changes nothing.
        if (9 == variableId) {
            setItem((AttachedFileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AttachedFileItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings re-read all three flows from the new item and
            // re-register their subscriptions.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0 for
        // the close icon, 1 for the filename, 2 for the file icon.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCloseIcon((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemFilename((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeItemFileIcon((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCloseIcon(kotlinx.coroutines.flow.MutableStateFlow ItemCloseIcon, int fieldId) {
        // Only fieldId 0 marks the row dirty; other field ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItemFilename(kotlinx.coroutines.flow.MutableStateFlow ItemFilename, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeItemFileIcon(kotlinx.coroutines.flow.MutableStateFlow ItemFileIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachedFileItem currentItem = mItem;
        java.lang.String itemFilenameGet = null;
        int itemFileIconGet;
        int itemCloseIconGet;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is full invalidate, item change or close-icon change. If only the filename
            // flow emits, dirtyFlags is 0x2, 0x2 & 0x19 is 0, and the close icon is neither
            // re-read nor reset.
            if ((dirtyFlags & 0x19L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow itemCloseIcon = null;
                if (currentItem != null) {
                    itemCloseIcon = currentItem.getCloseIcon();
                }
                // Replaces any earlier subscription in slot 0 with this flow, or drops it when the
                // item or flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemCloseIcon);
                // safeUnbox turns a null item, flow or value into 0, which setImageResource then
                // receives.
                itemCloseIconGet = ViewDataBinding.safeUnbox(itemCloseIcon != null
                        ? (Integer) itemCloseIcon.getValue() : null);
            } else {
                itemCloseIconGet = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow itemFilename = null;
                if (currentItem != null) {
                    itemFilename = currentItem.getFilename();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemFilename);
                if (itemFilename != null) {
                    // Stays null when there is no item or flow, so the filename view gets null
                    // text.
                    itemFilenameGet = (java.lang.String) itemFilename.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow itemFileIcon = null;
                if (currentItem != null) {
                    itemFileIcon = currentItem.getFileIcon();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemFileIcon);
                itemFileIconGet = ViewDataBinding.safeUnbox(itemFileIcon != null
                        ? (Integer) itemFileIcon.getValue() : null);
            } else {
                itemFileIconGet = 0;
            }
        } else {
            itemFileIconGet = 0;
            itemCloseIconGet = 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setImageResource(this.ivClose, itemCloseIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.setImageResource(this.ivIcon, itemFileIconGet);
        }
        // For a filename emission with dirtyFlags 0x2, only this branch runs: 0x2 & 0x1a is
        // nonzero, while 0x2 & 0x19 and 0x2 & 0x1c are 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvFilename, itemFilenameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.closeIcon
        flag 1 (0x2L): item.filename
        flag 2 (0x4L): item.fileIcon
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
