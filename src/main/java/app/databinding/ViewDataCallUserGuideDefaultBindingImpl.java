/*
 * Binds a user guide view. The root and three text views, tvNextOne, tvNextTwo and tvPrevTwo, sit
 * in slots 0 to 3, and nine more views reach slots 4 to 12 through sViewsWithIds. The only binding
 * work is drawing: on a pass after invalidateAll, executeBindings resolves a color resource
 * against each of the three views and calls drawRoundWithColorInt on each with a radius of 16. The
 * constructor invalidates, the rebind request runs executeBindings, and executeBindings copies and
 * clears mDirtyFlags under the lock before drawing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdaptersKt;

public final class ViewDataCallUserGuideDefaultBindingImpl extends ViewDataCallUserGuideDefaultBinding {

    /**
     * Slots 4 to 12 come from these ids. The count of 13 passed to mapBindings covers slots 0
     * through 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.vMargin1, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.ivImageView, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.vMargin2, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvTitle, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.vMargin3, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tvContents, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.vMargin4, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.barrier, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.groupTwoButton, 12);
    }

    public ViewDataCallUserGuideDefaultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewDataCallUserGuideDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its own parameter order. For example, barrier slot 11
        // comes first, and slots 1 to 3 appear as 1, 3, 2, mixed with slot 7.
        super(bindingComponent, root, (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags of the three text views now held in fields, matching the root's tag
        // cleared above.
        this.tvNextOne.setTag(null);
        this.tvNextTwo.setTag(null);
        this.tvPrevTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so setting it amounts to a full
                // invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Any id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only invalidateAll causes a pass that draws.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Drawing happens once per invalidation, not on every pass. With flags 0x1, as after
        // construction, all three views are drawn; with flags 0, nothing is.
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves each color against the view's own context. tvNextOne
            // and tvNextTwo use b600, tvPrevTwo uses n20, and all three use 16.0f.
            BindingAdaptersKt.drawRoundWithColorInt(this.tvNextOne, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvNextOne, com.dradalia.talsaro.ResourceIds2.b600), 16.0f);
            BindingAdaptersKt.drawRoundWithColorInt(this.tvNextTwo, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvNextTwo, com.dradalia.talsaro.ResourceIds2.b600), 16.0f);
            BindingAdaptersKt.drawRoundWithColorInt(this.tvPrevTwo, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvPrevTwo, com.dradalia.talsaro.ResourceIds2.n20), 16.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
