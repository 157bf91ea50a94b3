/*
 * Binds the extra service detail fragment to an ExtraServiceSettingViewModel variable. mapBindings
 * finds its four views: the root at slot 0 and three others by id. No binding pass writes to any
 * view, because executeBindings only clears the dirty mask. The view model setter stores the value
 * without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;

public final class FragmentExtraServiceDetailBinding extends ExtraServiceDetailBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 3 are located by id; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.layout_root, 1);
        viewIdMap.put(ViewIds.detail_said, 2);
        viewIdMap.put(ViewIds.switch_detail_said, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FragmentExtraServiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentExtraServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (android.widget.TextView) bindings[2]
              , (android.widget.LinearLayout) bindings[1]
              , (android.widget.Switch) bindings[3]
        );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks a full refresh; it only keeps hasPendingBindings true until the next
                // pass clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only accepted variable id; any other id returns false.
        if (21 == variableId) {
            setViewModel((ExtraServiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExtraServiceSettingViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings does not change
        // when the view model is replaced.
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
