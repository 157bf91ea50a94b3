/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout that includes
 * activity_fragment_layout, and wraps a toolbar view with ToolbarBinding when that view is found.
 * It declares no variables of its own. Its work is to forward invalidation, the lifecycle owner,
 * pending-binding checks and rebinding to the included FragmentLayoutBinding. The dirty flag 0x2
 * marks a full invalidation and 0x1 a change reported by the included binding; executeBindings
 * clears both and then runs the included binding's pending work.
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

import com.dradalia.talsaro.R;

public final class IncludedToolbarBinding extends ActivityBindingBase2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: 0 is the root, 1 the LinearLayout, 2 the toolbar and 3 the included
    // layout. Slot 1 is the parent whose include goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"activity_fragment_layout"},
            new int[] {3},
            new int[] {R.layout.activity_fragment_layout});
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by its id and lands in slot 2.
    sViewsWithIds.put(R.id.included_toolbar, 2);
  }

  public IncludedToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludedToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 arrives as a FragmentLayoutBinding. If slot 2 is null because the id was not found,
    // the toolbar binding is null too.
    super(bindingComponent, root, (FragmentLayoutBinding) bindings[3],
        bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null);
    // Registering the included binding lets its changes reach onFieldChange under local id 0.
    this.setContainedBinding(this.includedActivityFragmentLayout);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 marks everything stale, which already covers a pending 0x1.
        mDirtyFlags = 0x2L;
    }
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
    if (includedActivityFragmentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Set LifecycleOwner on owned bindings
    includedActivityFragmentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedActivityFragmentLayout((FragmentLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedActivityFragmentLayout(FragmentLayoutBinding Binding, int fieldId) {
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
      mDirtyFlags = 0;
    }
    // Flags are cleared before the included binding runs, so a change reported during that run
    // sets a fresh flag and triggers another rebind.
    executeBindingsOn(includedActivityFragmentLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
