package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

/**
 * Data binding for the comment delay view, which has no variables or expressions.
 */
public final class ViewCommentDelayBinding extends ActivityDialogBinding {
    
    // View ids mapped to their indexes in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the untagged root layout; ids map to indexes 1 to 5, so mapBindings needs an
        // array of 6.
        sViewsWithIds.put(ViewIds.bg_comment_delay_top, 1);
        sViewsWithIds.put(ViewIds.img_comment_delay, 2);
        sViewsWithIds.put(ViewIds.tv_comment_delay, 3);
        sViewsWithIds.put(ViewIds.div, 4);
        sViewsWithIds.put(ViewIds.btnOk, 5);
    }

    /**
     * Starts all-dirty so the first pass runs before any invalidate.
     */
    public long mDirtyFlags = -1L;

    public ViewCommentDelayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Bindings must be mapped before super so the casts below receive the found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewCommentDelayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[5], (View) bindings[4],
                (ImageView) bindings[2], (TextView) bindings[3]);

        
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * This layout observes no fields, so a field change never needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Clears the dirty flags; there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        
    }
    
    /**
     * Check to see if there are bindings that need to be evaluated.
     * @return true if there are bindings pending evaluation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial all-ones value, means a pass is pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing finer to track.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    /**
     * This layout has no variables; every call is accepted.
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        
        return true;
    }
}
