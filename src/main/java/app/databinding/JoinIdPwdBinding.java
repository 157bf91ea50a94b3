/*
 * Concrete data binding for the join id and password layout. A static table maps twelve view ids
 * to slot indices 1 to 12. mapBindings fills an array with the views it finds, and the private
 * constructor casts each slot and passes it to FragmentJoinIdPwdBinding. Dirty state lives in
 * mDirtyFlags: invalidateAll sets it and requests a rebind, while executeBindings only clears it,
 * so no view is written by the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

public final class JoinIdPwdBinding extends FragmentJoinIdPwdBinding  {

    /**
     * Slot indices must match the casts in the private constructor. For example, edt_password maps
     * to 5, and bindings[5] is cast to ValidationEditText as the first view argument. Slot 0 is
     * left for the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scroll_view, 1);
        viewIdMap.put(R.id.layout_user_name, 2);
        viewIdMap.put(R.id.edt_user_id, 3);
        viewIdMap.put(R.id.layout_password, 4);
        viewIdMap.put(R.id.edt_password, 5);
        viewIdMap.put(R.id.layout_password_confirm, 6);
        viewIdMap.put(R.id.edt_password_confirm, 7);
        viewIdMap.put(R.id.layout_guide, 8);
        viewIdMap.put(R.id.tv_next, 9);
        viewIdMap.put(R.id.tv_guide_pwd_confirm_validation, 10);
        viewIdMap.put(R.id.tv_guide_pwd_validation, 11);
        viewIdMap.put(R.id.tv_guide_user_id_validation, 12);
    }

    public JoinIdPwdBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at index 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Hands the views found in the layout to the base binding.
    private JoinIdPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor; a swapped index yields a
        // ClassCastException or a view stored in the wrong field.
        super(bindingComponent, root, (ValidationEditText) bindings[5],
                (ValidationEditText) bindings[7], (ValidationEditText) bindings[3],
                (LinearLayoutCompat) bindings[8], (CustomTextInputLayout) bindings[4],
                (CustomTextInputLayout) bindings[6], (CustomTextInputLayout) bindings[2],
                (ScrollView) bindings[1], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones starting value of mDirtyFlags
        // with 0x2 and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is marked.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell nothing was applied.
        if (21 == variableId) {
            setViewModel((JoinIdPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JoinIdPwdViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so the call
        // alone changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching any view, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones (-1); the constructor body runs after this initializer and overwrites it
     * with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
