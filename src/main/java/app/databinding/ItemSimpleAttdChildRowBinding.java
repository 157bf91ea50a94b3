/*
 * Data-binding implementation for a row layout with no bound values: it maps ten child views into
 * typed fields and keeps one dirty flag. The public constructor has mapBindings fill an 11-slot
 * array using viewIds, and the private one casts each slot to its field type. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.R;

public final class ItemSimpleAttdChildRowBinding extends SimpleAttdChildRowBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slots 1 to 10 are used here, and
     * slot 0 is left for the root view.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.layout_child_info, 1);
        viewIds.put(R.id.cb_check_child, 2);
        viewIds.put(R.id.iv_profile, 3);
        viewIds.put(R.id.tv_child_name, 4);
        viewIds.put(R.id.iv_arrow_right, 5);
        viewIds.put(R.id.tv_phone_number, 6);
        viewIds.put(R.id.barrier, 7);
        viewIds.put(R.id.layout_attd_info, 8);
        viewIds.put(R.id.tv_first_item, 9);
        viewIds.put(R.id.tv_second_item, 10);
    }

    public ItemSimpleAttdChildRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids registered in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private ItemSimpleAttdChildRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the superclass constructor's parameters, not by slot, which is why
        // slot 7 (the barrier) is passed first and slot 1 comes sixth.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's binding tag is cleared only after mapBindings has used it to find the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        return true;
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
