/*
 * Data binding for a layout with a swipe-refresh list, an empty message and an optional included
 * toolbar, passed to the CallingPollListBinding superclass; it binds no variables. The public
 * constructor maps the layout into six slots once. The private constructor wraps the toolbar slot
 * in a ToolbarBinding when present, clears tags and marks the binding dirty. executeBindings only
 * resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class SwipeRefreshRecyclerBinding extends CallingPollListBinding {

    /**
     * Slots 2 to 5 come from these ids; slots 0 and 1 are the CoordinatorLayout and LinearLayout
     * cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.included_toolbar, 2);
        sViewsWithIds.put(ViewIds.SwipeRefresh, 3);
        sViewsWithIds.put(ViewIds.recyclerView, 4);
        sViewsWithIds.put(ViewIds.lblEmptyMessage, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, and executeBindings
     * clears it to 0 under this binding's monitor.
     */
    public long mDirtyFlags = -1L;

    public SwipeRefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the layout's tagged views, mapped once by the public constructor.
    private SwipeRefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slot 2 is null when no view with that id was mapped, in which case the superclass
        // receives null instead of a ToolbarBinding.
        super(bindingComponent, root,
                CustomSwipeRefreshLayout.class.cast(bindings[3]),
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null,
                CoordinatorLayout.class.cast(bindings[0]),
                TextView.class.cast(bindings[5]),
                RecyclerView.class.cast(bindings[4]));
        this.layoutRoot.setTag(null);
        // Clearing these tags removes the markers mapBindings read, now that the views are held in
        // fields.
        LinearLayout.class.cast(bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared: every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here; only the pending state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
