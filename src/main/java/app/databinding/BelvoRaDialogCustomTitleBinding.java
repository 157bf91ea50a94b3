/*
 * Binds the role selection dialog layout and carries no bindable variables. Its views are found
 * through the view id table and passed to the RoleSelectDialogBinding superclass. The only state
 * is the dirty flag word: invalidateAll marks a full rebind and requests it, and executeBindings
 * just clears the word because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

public final class BelvoRaDialogCustomTitleBinding extends RoleSelectDialogBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, and
     * slots 1 to 4 come from this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the word to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        super.requestRebind();
    }

    public BelvoRaDialogCustomTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BelvoRaDialogCustomTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order rather than slot order: list view
        // (4), cancel button (1), subtitle (3), title (2).
        super(bindingComponent, root, (PinnedHeaderListView)bindings[4], (ImageButton)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.roleSelectCancelButton, 1);
        sViewsWithIds.put(ViewIds.roleSelectProfileTitle, 2);
        sViewsWithIds.put(ViewIds.roleSelectProfileSubTitle, 3);
        sViewsWithIds.put(ViewIds.roleListView, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
