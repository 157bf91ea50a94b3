/*
 * Binds a layout whose root LinearLayout holds a swipe refresh layout, a recycler view and a guide
 * layout. It accepts a view model but binds no expressions to it. The constructor maps the views
 * into a four-slot array, passes them to the parent in the order it expects, and marks the binding
 * invalid. executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class FragmentLorsaLioNewBinding extends LorsaLioNewBinding  {

    /**
     * Slots 1 to 3 come from these view IDs, while slot 0 is cast to the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.swipeRefresh, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
        sViewsWithIds.put(ViewIds.layoutGuide, 3);
    }

    public FragmentLorsaLioNewBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLorsaLioNewBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
            ) {
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here. No expression reads it, so the next
                // executeBindings simply resets it to 0.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21: viewModel
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.viewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
