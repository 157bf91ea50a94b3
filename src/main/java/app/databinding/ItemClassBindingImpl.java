/*
 * Binds the class row layout of an expandable list by mapping its seven view slots once at
 * construction; it holds no variables and binds no expressions, so a rebind only clears the dirty
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemClassBindingImpl extends ExpandableListItemBinding  {

    /**
     * Maps six child view ids to slots 1 to 6, while slot 0 is the root LinearLayout that the
     * constructor untags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.rootLayout, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgCheck, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblClass, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblNoKids, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblCount, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgExpanded, 6);
    }
    public long mDirtyFlags = -1L;

    public ItemClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout by index.
    private ItemClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 (imgCheck) is passed first after the
        // root, and slot 1 (rootLayout) third.
        super(root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , bindingComponent
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to bind; it only makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
