/*
 * Binds the Bluetooth status view. mapBindings places the root in slot 0 and seven views found
 * through sViewsWithIds in slots 1 to 7, and the private constructor passes those seven, cast to
 * their types, to ViewBluetoothStatusBinding. Nothing is bound from data. invalidateAll sets
 * mDirtyFlags to 0x1 and requests a rebind, executeBindings just clears the flags under the lock,
 * and hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewBluetoothStatusBindingImpl extends ViewBluetoothStatusBinding {

    /**
     * Each entry maps a view id to its slot. The count of 8 passed to mapBindings must stay one
     * above the highest slot, 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.connection_failed_constraint_layout, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.retry_text_view, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.top_shadow_view, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.top_barrier, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.view_bluetooth_status_constraint_layout, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.name_to_mark_text_view, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.status_text_view, 7);
    }

    public ViewBluetoothStatusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewBluetoothStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast only to View, so any view type fits there. The ConstraintLayout casts at
        // slots 1 and 5 throw ClassCastException if those views change type in the layout.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Any id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // A pass has nothing to apply, so it only clears the flags under the lock that
        // hasPendingBindings also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
