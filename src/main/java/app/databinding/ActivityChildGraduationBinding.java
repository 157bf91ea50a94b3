/*
 * Binds a layout holding a toolbar include, a linear layout, a label and a custom list to the
 * fields of its parent binding class, and tracks a dirty flag for the data binding lifecycle. The
 * public constructor collects the views with mapBindings, and the private one casts each slot and
 * passes it up. No variables are bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class  ActivityChildGraduationBinding extends  ChildGraduationBinding {


    /**
     * Keys are view ids and values are slots in the bindings array from mapBindings; slot 0 is
     * kept for the root view.
     */
    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put( ViewIds.included_toolbar, 1);

        viewsWithIds.put( ViewIds.layoutMakeSure, 2);

        viewsWithIds.put( ViewIds.lblSeeMore, 3);

        viewsWithIds.put( ViewIds.list, 4);
    }

    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor calls
     * invalidateAll; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;
    public ActivityChildGraduationBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above; null means no include layouts are mapped
        // by index.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
        this.setRootTag( root );
        invalidateAll();
    }

    private ActivityChildGraduationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the toolbar include's root view, which is wrapped with ToolbarBinding.bind;
        // if mapBindings found no such view, the field receives null.
        super( bindingComponent, root,
                bindings[ 1 ] != null ? ToolbarBinding.bind((View) bindings[1]) : null,
                ((LinearLayout)bindings[2]) ,
                ((TextView)bindings[3]) ,
                ((CustomListView)bindings[4])
        );

        ((LinearLayout)bindings[0]).setTag( null );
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
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // setters
    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        return true;
    }

}
