/*
 * Locates the views of a layout with no binding expressions and passes them to the superclass; no
 * variable or observable is ever bound. mapBindings fills six slots, the root container through
 * its tag and five children through the id map, and executeBindings only clears the pending flag
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class ThumbnailItemBinding extends CommentAttachedVideoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_thumb, 1);
        // Slot numbers here must match the casts in the private constructor: 1 card, 2 thumbnail,
        // 3 play icon, 4 progress bar, 5 delete icon.
        sViewsWithIds.put(ViewIds.iv_thumb, 2);
        sViewsWithIds.put(ViewIds.iv_play, 3);
        sViewsWithIds.put(ViewIds.progress_loading, 4);
        sViewsWithIds.put(ViewIds.iv_delete, 5);
    }

    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (ImageView) bindings[5],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0], (ProgressBar) bindings[4]);

        // Clears the root's binding tag after it was used to place the container in slot 0.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag, set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound; only clear the pending flags
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
