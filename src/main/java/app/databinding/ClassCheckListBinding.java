/*
 * Data binding for a layout with six views that have ids but no binding variables or expressions.
 * The public constructor has ViewDataBinding.mapBindings collect seven views into an array, with
 * slot 0 as the root and the other slots taken from sViewsWithIds. The private constructor casts
 * those slots into the base class fields. Because nothing is bound, setVariable reports success
 * for any id, onFieldChange ignores changes, and executeBindings only clears the flags that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public final class ClassCheckListBinding extends ClassCheckBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 6 are used here and slot 0
     * is the root, which is why 7 is passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.imgCheckAll, 2);
        sViewsWithIds.put(R.id.lblClass, 3);
        sViewsWithIds.put(R.id.lblNoKids, 4);
        sViewsWithIds.put(R.id.lblCount, 5);
        sViewsWithIds.put(R.id.imgExpanded, 6);
    }

    public ClassCheckListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ClassCheckListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , bindingComponent
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is cleared first, then setRootTag records this binding on the root view so
        // it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending, so hasPendingBindings returns true
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @MainThread
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id even though nothing is stored.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
