/*
 * Holds the full image item view, found by id at slot 1 under the constraint root at slot 0, with
 * no variables and no expressions. invalidateAll sets a single dirty bit, and the next
 * executeBindings pass simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class ItemDetailMediaBinding extends ItemMediaBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.iv_full_image, 1);
    }

    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ItemDetailMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemDetailMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (android.widget.ImageView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and nothing is stored for any of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled and false is always returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
