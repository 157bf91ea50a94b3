/*
 * Binds a dialog layout's views to the fields of ChildListDialogBase and writes one count string
 * into tvSelectedCnt. The public constructor uses mapBindings to collect the views into a 10-slot
 * array, and the private constructor passes those slots to the base class by index. It then calls
 * invalidateAll so that the first rebind runs executeBindings. mDirtyFlags is the only shared
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it under
 * the same lock before writing the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChildListDialogBinding extends ChildListDialogBase {

    
    /**
     * Maps view resource ids to slots in the bindings array. Slots 0 and 1, which hold the root
     * layout and tvSelectedCnt, are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_title, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_cancel, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_title, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_confirm, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_header, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.cb_check_all, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_select_all, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.rv_child_list, 9);
    }

    
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1. Bit 0 is the
     * only bit the code tests.
     */
    public long mDirtyFlags = -1L;
    public ChildListDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 10 is the length of the bindings array, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    
    private ChildListDialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root
        , @NonNull final Object[] bindings
        ) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Both tags are cleared after mapping and before setRootTag tags the root view with this
        // binding.
        this.tvSelectedCnt.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the first executeBindings pass writes the count text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, so no variable ever changes what gets
        // bound.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. An invalidateAll that arrives
        // while the text is being bound therefore sets a fresh bit for the next pass and is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Formats num_of_unit with the constant 0, so every bind pass shows a count of
                    // zero.
                    TextViewBindingAdapter.setText(this.tvSelectedCnt, this.tvSelectedCnt.getResources().getString(com.dradalia.talsaro.StringResourceIds.num_of_unit, Integer.valueOf(0)));
        }
    }
}
