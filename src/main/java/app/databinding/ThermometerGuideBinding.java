/*
 * Fills the Step3Binding fields, four TextViews plus the previous and next buttons, from a
 * seven-slot array that mapBindings builds, with the ConstraintLayout root in slot 0. It binds no
 * variables and observes nothing, so its single dirty bit only marks that a rebind was requested.
 * executeBindings clears that bit without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThermometerGuideBinding extends Step3Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // IDs map to slots 1 to 6, which matches the array size of 7 passed in the public
        // constructor.
        viewIdMap.put(com.dradalia.talsaro.ViewIds.close_text_view, 1);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.page_indicator_text_view, 2);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.description_text_view, 3);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.connectable_thermometer_text_view, 4);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.prev_button, 5);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.next_button, 6);
    }

    public ThermometerGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
    }
    private ThermometerGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the fourth
        // is slot 6, the next button, and the last is slot 5, the previous button.
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for any id and discards the value passed.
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
