/*
 * Concrete data binding for a layout whose constraint layout root holds a text label, a switch, a
 * barrier and a description text. The public constructor collects the views through mapBindings.
 * The private constructor casts each slot to its widget type in the order the parent constructor
 * expects. The dirty flag records pending bindings, and since no variables are bound,
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class  LayoutHomepageOptionBlurBinding extends  HomePageOptionBlurBinding {


    /**
     * Keys are view ids and values are bindings array slots; slot 0 is kept for the root.
     */
    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put( ViewIds.txtOptionBlur, 1);

        viewsWithIds.put( ViewIds.switchOptionBlur, 2);

        viewsWithIds.put( ViewIds.barrierOptionBlur, 3);

        viewsWithIds.put( ViewIds.txtOptionBlurDesc, 4);
    }

    /**
     * -1 makes hasPendingBindings true from construction until the first executeBindings.
     */
    public long dirtyFlags = -1;
    public LayoutHomepageOptionBlurBinding(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
        this.setRootTag( root );
        invalidateAll();
    }

    private LayoutHomepageOptionBlurBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 3, the
        // barrier, comes first and slot 0, the root, second.
        super( bindingComponent, root,
                ((Barrier)bindings[3]) ,
                ((ConstraintLayout)bindings[0]) ,
                ((SwitchCompat)bindings[2]) ,
                ((TextView)bindings[1]) ,
                ((TextView)bindings[4])
        );

        // layoutHomePageOptionBlur is the slot 0 root passed up above, and its tag is cleared once
        // mapping is done.
        this.layoutHomePageOptionBlur.setTag( null );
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
            // Marks bindings as pending, and requestRebind asks the base class to schedule
            // executeBindings.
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
