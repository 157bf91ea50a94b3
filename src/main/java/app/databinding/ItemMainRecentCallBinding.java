/*
 * Binds the recent call row. mapBindings fills six slots: the root at slot 0 and five child views
 * by id at slots 1 to 5. These are handed to the superclass in its own parameter order. With no
 * variables, the dirty mask only records whether a pass is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class ItemMainRecentCallBinding extends ItemMainRecentCallBinding2 {

    public static final SparseIntArray viewIdMap;

    static {
        // The slot numbers here decide which array entry each child lands in; the constructor
        // below reads the entries out of order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.ivCallIcon, 1);
        viewIdMap.put(ViewIds.imgKidPhoto, 2);
        viewIdMap.put(ViewIds.tvName, 3);
        viewIdMap.put(ViewIds.tvCenterName, 4);
        viewIdMap.put(ViewIds.tvDate, 5);
    }

    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ItemMainRecentCallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemMainRecentCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 2 first, then 1, 0, 4, 5 and 3, so
        // changing a slot in viewIdMap means changing the matching cast here.
        super(bindingComponent, root
              , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // rootView is the slot 0 view stored by the superclass; its binding tag is cleared after
        // mapping.
        this.rootView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
