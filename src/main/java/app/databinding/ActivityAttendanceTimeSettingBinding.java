/*
 * Concrete data binding for a screen made of a toolbar, a description label and a RecyclerView,
 * with no bound variables or binding expressions. The constructor maps the three views into slots
 * of an array, passes them to the parent binding, re-tags the root and marks everything dirty.
 * Rebinding only clears the dirty flag, because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;

public final class ActivityAttendanceTimeSettingBinding extends AttendanceTimeSettingBinding2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty even before invalidateAll
     * sets it to 1. Zero means nothing is pending.
     */
    public long dirtyFlags = -1L;
    static {
        viewsWithIds.put(ViewIds.toolbar, 1);
        viewsWithIds.put(ViewIds.lblDesc, 2);
        viewsWithIds.put(ViewIds.listview, 3);
    }

    public ActivityAttendanceTimeSettingBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the array size: the root plus the three mapped views. It must cover the highest
        // slot in viewsWithIds.
        // These indices must match viewsWithIds, or the casts pick the wrong views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ActivityAttendanceTimeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2],
                (RecyclerView) bindings[3],
                (Toolbar) bindings[1]

        );


        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so reads and writes of the
        // flags do not interleave.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Resetting to zero makes hasPendingBindings return false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
