/*
 * Concrete binding for the password confirmation layout, with no variables or observed fields.
 * mapBindings fills six slots, slot 0 being the root LinearLayout and slots 1 to 5 the views
 * listed by id, and the constructor casts them into the base fields. Its dirty flag has a single
 * bit, set by invalidateAll and cleared by executeBindings, which makes no view updates.
 */
package app.databinding;

import android.view.View;

public final class PasswordConfirmBindingImpl extends app.databinding.PasswordConfirmBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblNameTitle, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblPasswordDesc, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.edtCurPwd, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnComplete, 5);
    }

    public PasswordConfirmBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No included layouts are declared, so null is passed; 6 covers the root slot plus the
        // five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PasswordConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ToolbarBinding.bind runs only when the toolbar view in slot 1 was found; otherwise null
        // is passed.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (bindings[1] != null) ? app.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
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
