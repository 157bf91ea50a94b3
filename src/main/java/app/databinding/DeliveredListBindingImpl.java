/*
 * Concrete binding for the delivered list layout that only wires views to fields. mapBindings
 * collects five views with IDs into an array, and the private constructor passes them to the
 * superclass. Neither setVariable nor onFieldChange stores or observes anything here, so
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class DeliveredListBindingImpl extends DeliveredListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings fills. Slot 0 is the root, so these start
        // at 1, and the array size passed below is 6.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.lblDeliveredCount, 2);
        sViewsWithIds.put(ViewIds.btnAlarmAll, 3);
        sViewsWithIds.put(ViewIds.listView, 4);
        sViewsWithIds.put(ViewIds.layoutWarning, 5);
    }

    public DeliveredListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeliveredListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, not in slot order
        // (3, 5, 2, 4, 1). Any reordering must keep each cast matched to its slot.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (ListView) bindings[4]
                , (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first. setRootTag then records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses, and any nonzero value makes
            // hasPendingBindings return true.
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

    /**
     * This initializer runs after the superclass constructor returns and before the rest of the
     * constructor body. The invalidateAll call there then narrows the all-ones value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
