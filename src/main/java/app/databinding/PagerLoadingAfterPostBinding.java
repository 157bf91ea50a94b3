/*
 * Concrete binding over PagerLoadingBinding. Its constructor maps two slots: the root LinearLayout
 * at slot 0 and the progress bar at slot 1, found by id. It then clears the root's tag, registers
 * the binding on the root and marks it dirty. mDirtyFlags is read and written only under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ViewIds;

/**
 * Binding for the loading page shown after a post (pager_loading_after_post); its only bound view
 * is the progress bar and it has no variables, so every rebind just clears the dirty flags.
 */
public final class PagerLoadingAfterPostBinding extends PagerLoadingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is found by id; slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(ViewIds.progressBarImage, 1);
    }
    /**
     * Starts at -1, all bits set, until invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PagerLoadingAfterPostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0, the root, and slot 1, the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PagerLoadingAfterPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables. requestRebind then schedules
            // executeBindings, which clears the flag.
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
}
