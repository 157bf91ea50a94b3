/*
 * Concrete binding for the simple attendance class list layout. It supplies
 * FragmentSimpleAttdClassListBinding with the layout's RecyclerView and accepts the class list
 * view model as its only variable. It maps views into a two-slot array, clears the lookup tag on
 * the root ConstraintLayout and marks itself dirty through invalidateAll. executeBindings then
 * clears the flags without reading the stored view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;

public final class ClassListBinding extends FragmentSimpleAttdClassListBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the RecyclerView; slot 0, the root, is located by its binding tag instead.
    sViewsWithIds.put(ViewIds.rv_class_list, 1);
  }

  public ClassListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ClassListBinding(DataBindingComponent bindingComponent, View root, Object[] boundingLayouts) {
    super(bindingComponent, root, (RecyclerView) boundingLayouts[1]);
    ((ConstraintLayout) boundingLayouts[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is set here; hasPendingBindings stays true until executeBindings sets the field
        // to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the binding variable id of the view model
    if (21 == variableId) {
      setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel) variable);
    }
    else {
      // Any other id leaves the binding unchanged and returns false.
      variableSet = false;
    }
      return variableSet;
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

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel ViewModel) {
    // Only stores the reference in the inherited field; no dirty bit is set and no rebind is
    // requested.
    this.mViewModel = ViewModel;
  }
}
