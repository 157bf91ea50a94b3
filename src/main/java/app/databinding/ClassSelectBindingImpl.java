/*
 * Concrete binding that maps seven views by id, including the root, and passes them to the
 * MovingClassesBinding constructor: a toolbar include, a class-selection layout and button, a
 * guide block with its label, and a list. No variables or observable fields are bound: setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.R;

public final class ClassSelectBindingImpl extends MovingClassesBinding {

    /**
     * This maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
     * start at 1 and mapBindings is asked for 7 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_toolbar, 1);
        sViewsWithIds.put(R.id.layoutSelectClasses, 2);
        sViewsWithIds.put(R.id.btnSelectClasses, 3);
        sViewsWithIds.put(R.id.layoutGuide, 4);
        sViewsWithIds.put(R.id.lblLayoutGuide, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    /**
     * The flags start at -1, with all bits set, and invalidateAll sets them to 0x1. Any non-zero
     * value makes hasPendingBindings true until executeBindings sets them to zero.
     */
    public long mDirtyFlags = -1L;

    public ClassSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ClassSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the root view of the included toolbar. It is wrapped with
        // ToolbarBinding.bind only when found; otherwise the toolbar field is null.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dradalia.talsaro.widget.listview.CustomListView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so the library can find it from the view. The
        // setTag(null) just above first clears the tag left by inflation.
        setRootTag(root);
        // This marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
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
        boolean variableSet = true;
            return variableSet;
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
