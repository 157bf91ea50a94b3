/*
 * Binds a layout whose root LinearLayout holds an included toolbar and a fragment container. It
 * has no variables, so binding only wires up the views once. The constructor finds the views
 * through sViewsWithIds, passes them to the superclass, clears the view tags and starts with a
 * full invalidation. executeBindings then only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.ViewIds;

public final class ActivityMiscSubBinding extends MiscSubBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, 1 the
     * toolbar include and 2 the container, which is why mapBindings is given a size of 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 1);
        sViewsWithIds.put(ViewIds.miscSubListContainer, 2);
    }

    public ActivityMiscSubBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMiscSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (FragmentContainerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and it stands for a full rebind. It keeps
                // hasPendingBindings true until executeBindings clears it. Because it is set in
                // the constructor, it replaces the all-ones value from the field initializer.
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
    public boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
