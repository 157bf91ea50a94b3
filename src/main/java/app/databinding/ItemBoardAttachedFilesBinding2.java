/*
 * Binds a board item that shows attached files: it finds the title text view and the preview list
 * in the inflated tree and passes them to the base binding. The item variable can be set, but
 * executeBindings writes nothing to the views and only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.widget.AttachedFileList;

public final class ItemBoardAttachedFilesBinding2 extends ItemBoardAttachedFilesBinding {

    /**
     * Maps the title and preview list ids to slots 1 and 2; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdMap;

    // bit 1: full rebind pending
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tv_file_title, 1);
        viewIdMap.put(ViewIds.rv_preview_files, 2);
    }


    public ItemBoardAttachedFilesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ItemBoardAttachedFilesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1],
                bindingComponent, (RecyclerView) bindings[2]
                );
        // All bits stay set until invalidateAll at the end of the constructor narrows them to bit
        // 0x2.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 9 is accepted; any other id returns false.
        boolean variableSet = true;
            // 9: item variable id
            if (9 == variableId) {
                setItem((AttachedFileList) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item without setting a dirty bit or scheduling a rebind, so setting it does not
     * change what hasPendingBindings reports.
     */
    @Override
    public void setItem(AttachedFileList item) {
        this.mItem = item;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
