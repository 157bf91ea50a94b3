/*
 * Binds the absence-notification layout, whose only mapped view is its ConstraintLayout root. It
 * accepts the view model under variable id 21. setViewModel only stores the reference, and
 * executeBindings only clears the dirty flags, so no view is updated from the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

@SuppressWarnings("unchecked")
public final class NotifyAbsenceToParentsBindingImpl extends NotifyAbsenceEmptyListBinding {

    // dirty flag
    public long mDirtyFlags = -1L;

    public NotifyAbsenceToParentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, and no include or id tables are needed for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private NotifyAbsenceToParentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered.
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules an initial bind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, but executeBindings never reads it.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id but 21, so callers can tell the variable was not taken.
        boolean variableSet = true;
        // 21 is the binding variable id of the view model
        if (21 == variableId) {
            setViewModel((NotifyAbsenceToParentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotifyAbsenceToParentsViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, because no binding
        // here reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state only, so hasPendingBindings turns false after a bind.
            mDirtyFlags = 0;
        }
    }
}
