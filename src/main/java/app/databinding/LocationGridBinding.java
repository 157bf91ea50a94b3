/*
 * Holds the views of a layout with a toolbar, a grid of adjustable height, a location row and a
 * region label, and binds no data to them. The constructor finds the views through mapBindings and
 * passes them to the superclass. executeBindings only clears the flags, so invalidateAll and
 * hasPendingBindings just track whether a pass is due.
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
import com.dradalia.talsaro.widget.ExpandableHeightGridView;

public final class LocationGridBinding extends SelectWeatherBinding {

    /**
     * These ids fill slots 1 to 4 of a 5-slot array. Slot 0, the root LinearLayout, is found by
     * its tag, which the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(ViewIds.included_toolbar, 1);
        viewIds.put(ViewIds.gridview, 2);
        viewIds.put(ViewIds.layoutCenterLocation, 3);
        viewIds.put(ViewIds.lblRegionName, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so a pass only resets the flags to 0, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) { return false; }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dirtyFlag, @Nullable Object obj, int dirtyFlags) {
        return false;
    }

    public LocationGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LocationGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ExpandableHeightGridView) bindings[2],
                bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null,
                (LinearLayout) bindings[3],
                (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
