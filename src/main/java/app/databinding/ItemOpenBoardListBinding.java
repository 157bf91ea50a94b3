/*
 * Binds an open-board list item whose layout holds an included preload placeholder plus 21 views
 * found by id. It has no variables or expressions of its own. Its binding work is to keep the
 * included placeholder binding in step: invalidation, pending checks, lifecycle owner and
 * executeBindings are all forwarded to it. Changes reported by the include set a dirty bit here,
 * so this binding also counts as pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemOpenBoardListBinding extends OpenBoardListItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots in total: 0 is the root, 1 is the included layout, and 2 to 22 are the views
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include sits under slot 0, the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_open_board_preload_shimmer"},
            new int[] {1},
            new int[] {LayoutResourceIds.item_open_board_preload_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutOpenBoardItem, 2);
        sViewsWithIds.put(ViewIds.contentStartGuideLine, 3);
        sViewsWithIds.put(ViewIds.contentEndGuideLine, 4);
        sViewsWithIds.put(ViewIds.contentBottomGuideLine, 5);
        sViewsWithIds.put(ViewIds.lblSurveyType, 6);
        sViewsWithIds.put(ViewIds.layout_receiver, 7);
        sViewsWithIds.put(ViewIds.tvReceiverType, 8);
        sViewsWithIds.put(ViewIds.layoutTitle, 9);
        sViewsWithIds.put(ViewIds.lblTitle, 10);
        sViewsWithIds.put(ViewIds.lblContent, 11);
        sViewsWithIds.put(ViewIds.lblDate, 12);
        sViewsWithIds.put(ViewIds.imgComment, 13);
        sViewsWithIds.put(ViewIds.lblCommentCount, 14);
        sViewsWithIds.put(ViewIds.lblAttchedFile, 15);
        sViewsWithIds.put(ViewIds.layoutThumb, 16);
        sViewsWithIds.put(ViewIds.imgThumb, 17);
        sViewsWithIds.put(ViewIds.imgPlay, 18);
        sViewsWithIds.put(ViewIds.div, 19);
        sViewsWithIds.put(ViewIds.imgWriterThumb, 20);
        sViewsWithIds.put(ViewIds.layout_writer, 21);
        sViewsWithIds.put(ViewIds.tvWriter, 22);
    }

    public ItemOpenBoardListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemOpenBoardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the superclass parameter order, so each slot is cast to its
        // type here. For example, slot 5, the bottom guideline, is the first argument.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (OpenBoardPreloadLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            );
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedOpenBoardPreloadLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarding the invalidation makes the placeholder fully rebind in the same pass.
        includedOpenBoardPreloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the include has any, so callers waiting
        // on pending bindings cover both.
        if (includedOpenBoardPreloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedOpenBoardPreloadLayout((OpenBoardPreloadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedOpenBoardPreloadLayout(OpenBoardPreloadLayoutBinding IncludedOpenBoardPreloadLayout, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included layout changed
            case 0: {
                synchronized(this) {
                        // Only marks this binding dirty. Returning true tells the caller that a
                        // rebind is wanted.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so both bindings follow one lifecycle for
        // any lifecycle-aware observation.
        includedOpenBoardPreloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing of its own to bind, clearing the flags is enough before running the
            // include's pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedOpenBoardPreloadLayout);
    }
    // 0x1: includedOpenBoardPreloadLayout, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
