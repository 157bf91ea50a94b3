/*
 * Data binding for an attached-photos item with two mapped views, the root ConstraintLayout and a
 * RecyclerView, and no binding expressions. setItem only stores the PhotoListHolder: it sets no
 * dirty bit and requests no rebind. executeBindings just clears the dirty bits, so binding never
 * writes to the views. onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.widget.PhotoListHolder;

public final class ItemCommentAttachedPhotosBinding2 extends ItemCommentAttachedPhotosBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public ItemCommentAttachedPhotosBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the RecyclerView, which is found by id through
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemCommentAttachedPhotosBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        layoutContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass that only clears it again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the bits makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdMap.put(ViewIds.rv_preview_files, 1);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setItem((PhotoListHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PhotoListHolder Item) {
        // No dirty bit or rebind follows, so a new item leaves the views unchanged.
        this.mItem = Item;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever causes a rebind.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
