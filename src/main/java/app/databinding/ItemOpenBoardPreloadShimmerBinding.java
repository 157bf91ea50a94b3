/*
 * Binds the open-board shimmer placeholder layout, which has no variables. mapBindings collects
 * the ShimmerFrameLayout root and eleven id-mapped views into twelve slots, and the constructor
 * passes them to the superclass. After that, the dirty flags are the only state, and
 * executeBindings simply clears them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemOpenBoardPreloadShimmerBinding extends app.databinding.OpenBoardPreloadLayoutBinding  {

    /**
     * Slots 1 to 11 are filled by id and slot 0 is the root, so the size passed to mapBindings is
     * 12, one more than the highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutShimmerOpenBoardItem, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerLblSurveyType, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerLblOpenBoardType, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerLblTitle, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerImgSent, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerLblContent, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerImgThumb, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerLblDate, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerCommentCount, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.viewShimmerLblAttachedFile, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.div, 11);
    }
    public long mDirtyFlags = -1L;

    public ItemOpenBoardPreloadShimmerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemOpenBoardPreloadShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which puts slot 11 (div) first and the
        // root second. Reorder them only together with that constructor.
        super(bindingComponent, root
            , (android.view.View) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        // Only the root is located by tag here, so it is the only view whose binding tag is
        // cleared.
        this.layoutShimmer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses; with nothing to compute, a pass just
                // returns the flags to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable fields, nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass has no views to update, so it only ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
