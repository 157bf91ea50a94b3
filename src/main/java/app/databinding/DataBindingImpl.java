/*
 * Binds a layout with a LinearLayout root and no variables or observed fields. The constructor
 * maps the root and calls invalidateAll, which sets the dirty flag and requests a rebind;
 * executeBindings only clears that flag again. The flag is read and written under
 * synchronized(this).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class DataBindingImpl extends FragmentAppLabBinding  {

    public DataBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0

        );
        // Slot 0 of the mapped array is the root layout, and its tag is cleared once mapping is
        // done.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
