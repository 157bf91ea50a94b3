/*
 * Data binding for a parent-select list item that binds no variables. It maps the root and two
 * text views into slots and only tracks whether an executeBindings pass has run since
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class ItemDatacallParentSelectBinding2 extends ItemDatacallParentSelectBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        // Untagged views are placed by id into slots 1 and 2; slot 0 is the root ConstraintLayout.
        viewIndexes.put(ViewIds.tvTitle, 1);
        viewIndexes.put(ViewIds.tvRecentCall, 2);
    }

    public ItemDatacallParentSelectBinding2(
            final DataBindingComponent componentLem, final View viewLem) {
        this(componentLem, viewLem, ViewDataBinding.mapBindings(componentLem, viewLem, 3, null, viewIndexes));
    }

    private ItemDatacallParentSelectBinding2(DataBindingComponent componentLem, View viewLem, Object[] bindings) {
        // The superclass receives slot 2 (tvRecentCall) before slot 1 (tvTitle), so this order
        // must follow its parameter list, not the slot numbers.
        super(componentLem, viewLem
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(viewLem);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
