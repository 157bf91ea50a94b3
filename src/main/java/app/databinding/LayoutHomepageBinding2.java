/*
 * Data binding for the homepage toggle layout, with no variables or observed fields. It maps the
 * root, a label and a switch into slots, and its bindings pass only clears the pending flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class LayoutHomepageBinding2 extends LayoutHomepageBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        // The label and the switch have no binding tags, so they are located by id into slots 1
        // and 2; slot 0 is the tagged root.
        viewIndexes.put(ViewIds.txtHomepage, 1);
        viewIndexes.put(ViewIds.switchHomepage, 2);
    }

    public LayoutHomepageBinding2(
            final DataBindingComponent componentLem, final View viewLem) {
        this(componentLem, viewLem, ViewDataBinding.mapBindings(componentLem, viewLem, 3, null, viewIndexes));
    }

    private LayoutHomepageBinding2(DataBindingComponent componentLem, View viewLem, Object[] bindings) {
        super(componentLem, viewLem
                , (ConstraintLayout) bindings[0]
                , (SwitchCompat) bindings[2]
                , (TextView) bindings[1]);

        // The root's binding tag is cleared before setRootTag tags it with this binding.
        layoutHomepage.setTag(null);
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
        // Every id is reported as set, yet no value is kept, so callers never see a rejection.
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
