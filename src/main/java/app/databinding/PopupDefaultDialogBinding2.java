/*
 * Concrete data binding for the default popup dialog layout, which declares no variables or
 * expressions. The constructor collects the views through ViewDataBinding.mapBindings and passes
 * the body, title, content, cancel and confirm views to the superclass. Its dirty-flag cycle only
 * sets and clears one bit: invalidateAll marks it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class PopupDefaultDialogBinding2 extends PopupDefaultDialogBinding  {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; the casts in the
     * constructor depend on these slot numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.layoutBody, 1);
        sViewsWithIds.put(ViewIds.lblTitle, 2);
        sViewsWithIds.put(ViewIds.lblContent, 3);
        sViewsWithIds.put(ViewIds.lblCancel, 4);
        sViewsWithIds.put(ViewIds.lblConfirm, 5);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public PopupDefaultDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: slot 0 for the root plus the five slots listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PopupDefaultDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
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
        // Returns true for every variable ID without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; clearing the flag makes hasPendingBindings return false after this
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
