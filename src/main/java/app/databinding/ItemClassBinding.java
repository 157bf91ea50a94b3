/*
 * Binding for a class item row: the root ConstraintLayout and the class name label are mapped into
 * two slots and passed to ClassItemBinding2. It has no variables or observed fields, so its dirty
 * flag only records invalidation, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class ItemClassBinding extends ClassItemBinding2 {
    
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    static {
        
        sViewsWithIds = new SparseIntArray();
        // The label has an id but no expressions, so mapBindings finds it by id for slot 1; slot 0
        // is the root.
        sViewsWithIds.put(ViewIds.lblClassName, 1);
    }
    
    public ItemClassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        layoutClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings returns true until executeBindings clears the flag.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so clearing the flag is the only effect of a binding
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
