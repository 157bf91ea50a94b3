/*
 * Wires the urgent-notice layout into its superclass fields: a LinearLayout root holding an
 * included toolbar and a fragment container. There are no variables, so invalidateAll sets a
 * single bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.ViewIds;

public final class UrgentNoticeBinding2 extends UrgentNoticeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.included_toolbar, 1);
        sViewsWithIds.put(ViewIds.urgentNoticeContainer, 2);
    }

    /**
     * Only bit 0x1 is used: -1 at first, then 1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public UrgentNoticeBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings[1] is the included toolbar, bindings[2] the notice container
    private UrgentNoticeBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The toolbar binding is created only when slot 1 was filled; otherwise the superclass
        // receives null.
        super(bindingComponent, root
                , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
                , (FragmentContainerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Reports any id as handled without storing anything; there are no variables to set.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
