/*
 * Data binding for a layout with an included toolbar, a recycler view, a hint label and a tagged
 * linear layout inside a CoordinatorLayout root, with no binding variables. mapBindings fills a
 * five-slot array: slot 0 is the root, slot 1 the linear layout, and slots 2 to 4 come from
 * sViewsWithIds. The included toolbar in slot 2 is wrapped with ToolbarBinding.bind. As in the
 * other variable-free bindings, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;

public final class ToolbarRecyclerBinding extends ActivityAttdSettingPartnerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.lbl_hint, 4);
    }

    public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the include slot is empty, null is passed up as the toolbar binding instead of
        // calling bind on a null view.
        super(bindingComponent, root
                , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[3]
        );
        // Binding tags are cleared on layoutRoot and the root once the slots are read, and then
        // setRootTag records this binding on the root.
        this.layoutRoot.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    @MainThread
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id although nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
