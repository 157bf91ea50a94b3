/*
 * Fills the PartnerBinding fields with the included toolbar and a SwipeMenuListView, both taken
 * from a three-slot array that mapBindings builds from the root; slot 0 is the root LinearLayout.
 * The class declares no variables and no observed fields, so one dirty bit marks a requested
 * rebind and executeBindings simply clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class SwipeMenuListBinding extends PartnerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dradalia.talsaro.ViewIds.included_toolbar, 1);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.listView, 2);
    }

    public SwipeMenuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
    }
    private SwipeMenuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar field is null when slot 1 holds no view; otherwise ToolbarBinding.bind wraps
        // the included view.
        super(bindingComponent, root
            , ((bindings[1] != null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null)
            , (com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView) bindings[2]
            );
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

    /**
     * Stays true until executeBindings has run after the latest invalidateAll.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Claims every variable id as set without storing a value.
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
