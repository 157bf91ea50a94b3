/*
 * Concrete data binding for a layout with a linear layout root holding one text view, plus the
 * position and view model variables of its parent class. The setters only store values in the
 * inherited fields. setVariable routes a variable id to the matching setter and returns false for
 * any other id. Nothing here reads the variables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public final class  ViewRecentHistoryEmptyBinding extends  RecentHistoryEmptyBinding {


    /**
     * There is one mapped id, and with the root in slot 0 the bindings array needs two slots,
     * which matches the 2 passed to mapBindings.
     */
    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put( ViewIds.tvRecentEmpty, 1);
    }

    public long dirtyFlags = -1;
    public ViewRecentHistoryEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
        this.setRootTag( root );
        invalidateAll();
    }

    private ViewRecentHistoryEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root,
                ((LinearLayout)bindings[0]) ,
                ((AppCompatTextView)bindings[1])
        );

        // layoutEmptyRecentHistory is the slot 0 root handed to the parent constructor; its tag is
        // cleared after mapping.
        this.layoutEmptyRecentHistory.setTag( null );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // setters
    @Override
    public void setPosition(@Nullable Integer position) {
        // Stores the value without requesting a rebind; executeBindings reads nothing from it.
        this.mPosition = position;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        // variable ids: 16 = position, 21 = viewModel
        if (16 == variable) {
            // The cast throws ClassCastException for a non-Integer value; null passes through to
            // the setter.
            setPosition((Integer) value);
        }
        else        if (21 == variable) {
            // A value of another type makes this cast throw; null is stored as is.
            setViewModel((CallListTeacherViewModel) value);
        }
        else {
            // For an id this binding does not declare, it reports that the variable was not set.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CallListTeacherViewModel viewModel) {
        this.mViewModel = viewModel;
    }

}
