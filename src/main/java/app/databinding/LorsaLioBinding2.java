/*
 * Fills the LorsaLioNewMainBinding view fields from a nine-slot array built by mapBindings. Slot 0
 * is the root LinearLayout, which is also passed to the superclass as a layout field. A
 * LorsaLioNewViewModel can be attached through setVariable or setViewModel, but this class only
 * stores it. executeBindings updates no view and just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

public final class LorsaLioBinding2 extends LorsaLioNewMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dradalia.talsaro.ViewIds.layoutSelectButton, 1);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.layoutLorsaLio, 2);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.lblCollection, 3);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.viewAlarmUnderLine, 4);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.layoutEvent, 5);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.lblEvent, 6);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.viewEventUnderLine, 7);
        // Slot 8 is the container FrameLayout and comes first in the superclass argument list; the
        // argument order there differs from slot order.
        viewIdMap.put(com.dradalia.talsaro.ViewIds.containerLorsaLio, 8);
    }

    public LorsaLioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewIdMap));
    }
    private LorsaLioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        // layoutRoot is bindings[0], the root view, so this clears the root's own tag before
        // setRootTag records the binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 as the full-rebind bit; no other bit is set anywhere in this class.
                mDirtyFlags = 0x2L;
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
        // Variable id 21 is routed to setViewModel; any other id is rejected with false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and nothing in
        // this class reads the value back.
        this.mViewModel = ViewModel;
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
