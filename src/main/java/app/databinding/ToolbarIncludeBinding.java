/*
 * Binding for a screen whose root holds a container that includes activity_fragment_layout, plus a
 * toolbar view. The constructor maps four slots using the static include and id tables, passes the
 * included FragmentLayoutBinding and a ToolbarBinding for slot 2 to the superclass, and registers
 * the included binding. Dirty bits live in dirtyFlags under a lock on this: invalidateAll sets 0x2
 * and also invalidates the included binding, and a change reported for local field 0 sets 0x1.
 * executeBindings clears every bit and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ToolbarIncludeBinding extends ActivityAdminTeacherBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;

    static {
        // Four binding slots in total: the root at 0, the container at 1, the toolbar view at 2
        // and the included binding at 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The container at index 1 includes activity_fragment_layout as binding index 3
        includedLayouts.setIncludes(1, new String[] {"activity_fragment_layout"}, new int[] {3},
                new int[] {com.dradalia.talsaro.LayoutResourceIds.activity_fragment_layout});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 2);
    }

    public ToolbarIncludeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ToolbarIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2 may be null; in that case the toolbar is passed as null rather than bound.
        super(bindingComponent, root,
             (FragmentLayoutBinding) views[3],
             views[2] != null ? ToolbarBinding.bind((View) views[2]) : null);
             
        // Register the included layout as a child binding
        setContainedBinding(this.includedActivityFragmentLayout);
        
        // root view
        final RelativeLayout rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        
        final LinearLayout includeContainer = (LinearLayout) views[1];
        includeContainer.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read; each pass just forwards to the included
            // binding.
            this.dirtyFlags = 0L;
        }
        
        // Bind properties to included layout
        ViewDataBinding.executeBindingsOn(this.includedActivityFragmentLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included layout also
        // counts as pending here.
        if (includedActivityFragmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includedActivityFragmentLayout.invalidateAll(); // Ensure included layout is also invalidated
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 : {
            return onChangeIncludedActivityFragmentLayout((FragmentLayoutBinding) object, fieldId);
        }
        }
        return false;
    }
    private boolean onChangeIncludedActivityFragmentLayout(FragmentLayoutBinding includedActivityFragmentLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field ids from the included binding are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner as this
        // one.
        includedActivityFragmentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables to set in this layout
        return true;
    }
}
