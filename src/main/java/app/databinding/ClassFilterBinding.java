/*
 * Binds an activity layout that contains an included fragment layout and a toolbar, and has no
 * variables of its own. The included FragmentLayoutBinding is attached with setContainedBinding.
 * It then receives every invalidateAll, executeBindings and lifecycle owner that this binding
 * gets, and its pending work counts as pending here. A change reported for the include with local
 * field 0 and field id 0 sets bit 0x1; invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.LayoutResourceIds;

public final class ClassFilterBinding extends AdminBabyActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 holds the include; the activity_fragment_layout view inside it is bound to slot 3
        // using that layout's resource.
        sIncludes.setIncludes(1, 
            new String[] {"activity_fragment_layout"},
            new int[] {3},
            new int[] {LayoutResourceIds.activity_fragment_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 2);
        sViewsWithIds.put(ViewIds.layoutClassFilter, 4);
        sViewsWithIds.put(ViewIds.btnSelectClass, 5);
    }

    public ClassFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClassFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (FragmentLayoutBinding) bindings[3],
            bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null, (LinearLayout) bindings[4]);
        setContainedBinding(includedActivityFragmentLayout);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this, the included views would not refresh on a full invalidation.
        includedActivityFragmentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: own flags are 0 but the include has work pending, so this returns true.
        if (includedActivityFragmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, yet returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedActivityFragmentLayout((FragmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedActivityFragmentLayout(FragmentLayoutBinding IncludedActivityFragmentLayout, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are dropped unread because no expression here depends on them; only the
            // include is refreshed.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedActivityFragmentLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the include on the same lifecycle owner as this binding.
        includedActivityFragmentLayout.setLifecycleOwner(owner);
    }
}
