/*
 * Binds a file row to a FileItem2 whose name and icon are MutableStateFlows, showing the name in
 * tvFilename and the icon resource in ivIcon. Bits in mDirtyFlags record the cause of a rebind:
 * 0x1 means the name flow emitted, 0x2 the icon flow emitted, 0x4 a new item, and 0x8 a full
 * refresh. executeBindings takes the bits and re-registers observation of the current item's flows
 * in local slots 0 and 1. It then reads their values and updates only the views whose causes are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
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

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.widget.FileItem2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FileItemBinding2 extends ItemBoardAttachedMaterialBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_detail is found by ID (slot 3); the icon and filename views are slots 1 and 2.
        sViewsWithIds.put(ViewIds.iv_detail, 3);
    }

    public FileItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.ivIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvFilename.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings, so the first pass binds text and
                // icon.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((FileItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FileItem2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item affects both flows, and 0x4 is in both masks used by executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registration slots used in executeBindings: 0 for the name flow, 1
        // for the icon flow.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAName((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeItemAIcon((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAName(MutableStateFlow AName, int fieldId) {
        // Only field id 0 marks the name dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAIcon(MutableStateFlow AIcon, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileItem2 item = mItem;
        int itemAIconGet = 0;
        MutableStateFlow itemIcon = null;
        MutableStateFlow itemName = null;
        String itemANameGetTextViewAndroidStringItemAName = null;
        Integer itemAIconGetItemAIcon = null;

        // 0xf covers all four bits; 0xd is name, item or full refresh, and 0xe is icon, item or
        // full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemName = item.getName();
                }
                // Runs even when itemName is null, which drops observation of a previous item's
                // flow in slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemName);

                if (itemName != null) {
                    // The flow value is cast to String; a null item or flow leaves the text null.
                    itemANameGetTextViewAndroidStringItemAName = (String) itemName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    itemIcon = item.getIcon();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemIcon);

                if (itemIcon != null) {
                    itemAIconGetItemAIcon = (Integer) itemIcon.getValue();
                }

                // safeUnbox maps a null icon value to 0, which is then passed as the image
                // resource.
                itemAIconGet = ViewDataBinding.safeUnbox(itemAIconGetItemAIcon);
            }
        }
        // Example: only the icon flow emits, so flags are 0x2. 0x2 & 0xe is nonzero, so the icon
        // updates; 0x2 & 0xd is 0, so the text is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersKt.setImageResource(this.ivIcon, itemAIconGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvFilename, itemANameGetTextViewAndroidStringItemAName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
