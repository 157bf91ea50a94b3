/*
 * Concrete data binding for a report statistics item that shows or hides the item's layout root
 * from a Boolean StateFlow held by the bound ReportStatList. Setting the item, or a change in the
 * flow, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, re-registers the flow observer in local field slot 0 and applies the
 * current visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.report.ReportStatList;

import app.binding.BindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemBoardReportStatBinding extends ItemBoardReportStatBinding2 {

    /**
     * Maps the RecyclerView's id to slot 1 of the bindings array; slot 0 is the layout root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a flow value change, bit 2 a new item and bit 4 a full invalidation; mask 7 in
     * executeBindings tests all three.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_report_stat, 1);
    }

    public ItemBoardReportStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the views are mapped before the superclass constructor receives them
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemBoardReportStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        // invalidateAll below overwrites this with 4, so the first executeBindings passes the mask
        // check and applies visibility.
        mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings read, and setRootTag then stores this binding on
        // the root view.
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the item variable
        if(9 == variableId) {
            setItem((ReportStatList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ReportStatList item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // Slot 0 holds the StateFlow registered in executeBindings, so its emissions
                // arrive here.
                return onChangeItemLayoutRootVisible(((kotlinx.coroutines.flow.MutableStateFlow) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemLayoutRootVisible(kotlinx.coroutines.flow.MutableStateFlow ItemLayoutRootVisible, int fieldId) {
        boolean local = true;
        // Only field id 0 marks the visibility dirty; other field ids report no change.
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return local;
        }
        else {
            local = false;
        }
        return local;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportStatList item = this.mItem;
        boolean localItemLayoutRootVisible = false;
        kotlinx.coroutines.flow.MutableStateFlow ItemLayoutRootVisible = null;

        // Example: after setItem the flags are 2, and 2 & 7 is nonzero, so the flow is re-read and
        // the registration moves to the new item's flow.
        if((dirtyFlags & 7) != 0) {
            if(item != null) {
                // read item.getLayoutRootVisible()
                ItemLayoutRootVisible = item.getLayoutRootVisible();
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ItemLayoutRootVisible);
            // safeUnbox turns a null item, null flow or null value into false.
            localItemLayoutRootVisible = ViewDataBinding.safeUnbox((ItemLayoutRootVisible != null)?(Boolean)ItemLayoutRootVisible.getValue():null);

        }
        if((dirtyFlags & 7) != 0) {
            BindingAdaptersKt.setVisibleIf(this.layoutRoot, localItemLayoutRootVisible);
        }
    }
}
