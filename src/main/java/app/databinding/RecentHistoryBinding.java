/*
 * Concrete binding for the recent history screen. It maps the root ConstraintLayout, a toolbar, a
 * swipe-refresh layout and a recycler view into its superclass, RecentHistoryBindingBase. Its one
 * variable is a RecentHistoryViewModel, set through setVariable or setViewModel. executeBindings
 * reads no variables and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class RecentHistoryBinding extends RecentHistoryBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three views with IDs take slots 1 to 3, and the array size
        // passed below is 4.
        sViewsWithIds.put(ViewIds.included_toolbar, 1);
        sViewsWithIds.put(ViewIds.refreshLayout, 2);
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }

    public RecentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with ToolbarBinding.bind, or passed as null when that view is absent.
        super(bindingComponent, root
                , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (CustomSwipeRefreshLayout) bindings[2]);
        // layoutRoot is an inherited field. Its layout tag is cleared before setRootTag stores
        // this binding on the root view.
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation uses bit 0x2, and any nonzero value makes hasPendingBindings
            // return true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is routed to setViewModel. Any other id leaves the binding unchanged and
        // returns false.
        if (21 == variableId) {
            setViewModel((RecentHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RecentHistoryViewModel ViewModel) {
        // This only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs before the constructor body, whose invalidateAll call then narrows the
     * all-ones value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
