/*
 * Concrete data binding for a title layout with a single text view. It maps the tree's views into
 * an array, hands the text view to its superclass and marks itself dirty once. It declares no
 * variables or observed fields, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleLayoutBindingImpl extends CallListTeacherTitleBinding  {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // tvTitle goes to slot 1 of the array from mapBindings, and slot 0 is the root, which is
        // cast to ConstraintLayout below.
        viewIdToIndex.put(com.dradalia.talsaro.ViewIds.tvTitle, 1);
    }


    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root plus tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    // Receives the mapped views so they can be passed to the superclass constructor.
    private TitleLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent,
                root,
                (AppCompatTextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

}
