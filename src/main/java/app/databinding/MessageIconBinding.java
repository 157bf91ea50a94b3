/*
 * Concrete binding for the icon-and-message toast layout; it maps three views into ToastBinding
 * and tracks only a dirty-flag word. The public constructor collects the views with mapBindings.
 * The private one hands them to the base constructor, clears a tag, sets the root tag and calls
 * invalidateAll. No expressions are bound, so executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MessageIconBinding extends ToastBinding  {

    public static final SparseIntArray indexMap;

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public MessageIconBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array; indexMap places the icon and message views in
        // slots 1 and 2, while slot 0 is not listed there and is cast to ConstraintLayout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, indexMap));
    }
    // Receives the mapped views so they can be passed on to the base binding.
    private MessageIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (ConstraintLayout) bindings[0]
                , bindingComponent);

        // Clears this view's tag after mapping; setRootTag then stores this binding as the root's
        // tag.
        this.layoutBg.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class sets; requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;

        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        indexMap = new android.util.SparseIntArray();
        indexMap.put(com.dradalia.talsaro.ViewIds.img_icon, 1);
        indexMap.put(com.dradalia.talsaro.ViewIds.lbl_message, 2);
    }
}
