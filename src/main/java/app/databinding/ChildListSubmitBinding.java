/*
 * Fills the RollbookAddMemberBinding fields from the layout. mapBindings collects the root, the
 * included toolbar, the list, the submit layout and the add-child label into a five-slot array,
 * and the private constructor casts each slot into place. With no variables and no observed
 * fields, the one dirty bit only tracks a requested rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class ChildListSubmitBinding extends RollbookAddMemberBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slots 1 to 4 come from these IDs; slot 0 is the LinearLayout root, which is why the
        // array size is 5.
        viewIdMap.put(com.dradalia.talsaro.ViewIds.included_toolbar, 1);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.list, 2);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.layoutSubmit, 3);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.lblAddChild, 4);
    }

    public ChildListSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }
    private ChildListSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar field is null when slot 1 is empty; otherwise ToolbarBinding.bind wraps the
        // included view.
        super(bindingComponent, root
            , ((bindings[1] != null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null)
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[2]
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
            // Accepts every variable id as handled but keeps no value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
