/*
 * Binds a notice list item that declares no variables or expressions. It maps 23 views, one being
 * an included shimmer layout, and passes them to the superclass. Its own dirty flags do nothing
 * beyond being cleared. Invalidation, lifecycle owner, pending checks and execution are each
 * forwarded to the included binding, so that binding is kept in step with this one.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class ItemNoticeBinding extends app.databinding.ItemNoticeListBinding  {

    /**
     * Describes the layouts that are included: which parent slot contains them, their names, the
     * slots they fill and their layout ids.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total number of slots in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include sits inside slot 0, the root, and fills slot 1 with the binding for the
        // item_notice_preload_shimmer layout.
        sIncludes.setIncludes(0
            , new String[] {"item_notice_preload_shimmer"}
            , new int[] {1}
            , new int[] {com.dradalia.talsaro.LayoutResourceIds.item_notice_preload_shimmer});
        // The views found by id fill slots 2 to 22. Together with the root and the include, this
        // accounts for all 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.linearLayout, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutOptions, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblPinType, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblSurveyType, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutNoticeType, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblNoticeType, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblExpireTime, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnMore, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutTitle, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblTitle, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgSent, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutcontents, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblContent, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblDate, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgComment, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblCommentCount, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblAttchedFile, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutThumb, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgThumb, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgPlay, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.v_divider_bottom, 22);
    }

    public ItemNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root RelativeLayout, slot 1 is the included ShimmerLayoutBinding, and
        // slots 2 to 22 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (app.databinding.ShimmerLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[22]
            );
        // Makes this binding the container of the included binding, so the two are tied together
        // for rebinding.
        setContainedBinding(this.includedNoticePreloadLayout);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidateAll bit. No expression reads it; it only keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, so its views are also fully rebound.
        includedNoticePreloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so its observations follow the same
        // lifecycle.
        includedNoticePreloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (includedNoticePreloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // With no variables declared, every id is reported as set and the value is ignored.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayout((app.databinding.ShimmerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayout(app.databinding.ShimmerLayoutBinding ShimmerLayout, int fieldId) {
        // Only fieldId 0 sets bit 0. No update in executeBindings reads that bit, so it only marks
        // the binding as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has nothing of its own to update, so clearing the flags is enough
            // before running the included binding.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending updates as part of this pass.
        executeBindingsOn(includedNoticePreloadLayout);
    }
    /**
     * All bits start set, then the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayout
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
