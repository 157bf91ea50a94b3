/*
 * Binds the attached-materials item layout. mapBindings finds the root by tag and the title and
 * preview list by id, filling three slots that the superclass receives as typed views. Its one
 * variable, file, is accepted through setVariable and kept in mFile. No view takes a value from it
 * here, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBoardAttachedMaterialsBinding extends app.databinding.AttachedMaterialsItemBinding  {

    /**
     * Slots 1 and 2 are filled by id; slot 0 is the root, so the array size passed to mapBindings
     * is 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_material_title, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.rv_preview_files, 2);
    }
    /**
     * All bits are set at construction. invalidateAll replaces them with 0x2 and executeBindings
     * resets them to 0, each under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public ItemBoardAttachedMaterialsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemBoardAttachedMaterialsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the binding tag on the root that mapBindings used to place it in slot 0.
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 6 returns false, so callers can tell the variable was not taken.
        boolean variableSet = true;
        // 6 is the id of the "file" variable
        if (6 == variableId) {
            setFile((com.dradalia.talsaro.presentation.widget.MediaItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(@Nullable com.dradalia.talsaro.presentation.widget.MediaItemList File) {
        // Only stores the list; no dirty bit is set and no rebind is requested.
        this.mFile = File;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, because no view reads mFile.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
