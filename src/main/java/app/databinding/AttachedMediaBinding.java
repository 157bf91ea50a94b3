/*
 * Fills the ActivityEditablePreviewBinding view fields from the layout. The public constructor
 * runs mapBindings over the root to build a ten-slot array, and the private constructor casts each
 * slot to its field type. The class has no variables and no observed fields, so its dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class AttachedMediaBinding extends ActivityEditablePreviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root itself, so the
     * mapped slots run from 1 to 9 and the array has 10 entries.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dradalia.talsaro.ViewIds.included_toolbar, 1);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.ll_attached_video, 2);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.tv_video, 3);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.tv_video_count, 4);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.rv_video, 5);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.ll_attached_image, 6);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.tv_image, 7);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.tv_image_count, 8);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.rv_image, 9);
    }

    public AttachedMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
    }
    private AttachedMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included toolbar's root view, which ToolbarBinding.bind wraps; if that
        // view is absent, the toolbar field is null. The arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root
            , ((bindings[1] != null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null)
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root so it can be found again from that view, and
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this binding uses.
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
            // Returns true for every variable id without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
