/*
 * Binds an ad-scheme screen layout that has no binding variables: it finds the loading layout and
 * the benefit container in the inflated tree and passes them to the base binding. The dirty-flag
 * methods only track whether a first pass is still pending, and executeBindings writes nothing to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.views.container.DefaultBenefitContainer;
import com.dradalia.talsaro.presentation.widget.LoadingLayout;

public final class ActivityAdSchemeBinding2 extends ActivityAdSchemeBinding {

    /**
     * Maps view ids to slots in the bindings array: the loading layout goes to slot 1 and the
     * benefit container to slot 2, while slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap;

    // bit 0: full rebind pending
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.loading_layout, 1);
        viewIdMap.put(ViewIds.benefit_container, 2);
    }


    public ActivityAdSchemeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ActivityAdSchemeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DefaultBenefitContainer) bindings[2]
                , (LoadingLayout) bindings[1]
                );
        // All bits stay set until invalidateAll, called at the end of the constructor, narrows the
        // flags to the full-rebind bit.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Clearing the flags is the whole bind pass, so hasPendingBindings reports false after
            // it runs.
            this.dirtyFlags = 0;
        }
    }
}
