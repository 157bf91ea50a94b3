/*
 * Concrete binding for the empty-state child of the call list. It implements
 * CallListChildEmptyBinding with one empty-state image and two variables, a position and a
 * CallListTeacherViewModel. The setters only store the values, and executeBindings only clears the
 * dirty flags, so setting a variable updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public final class ViewCallListChildEmptyBinding extends CallListChildEmptyBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // ivEmpty takes slot 1. Slot 0 of the mapped array is the root ConstraintLayout, which is why
    // mapBindings is asked for two slots.
    viewIdMap.put(R.id.ivEmpty, 1);
  }

  public long dirtyFlags = -1L;

  public ViewCallListChildEmptyBinding(final DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, mapBindings(bindings, root, 2, null, viewIdMap));
  }

  private ViewCallListChildEmptyBinding(DataBindingComponent bindings, View root, Object[] views) {
    super(bindings, root, (AppCompatImageView) views[1]);
    ((ConstraintLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set here. hasPendingBindings reports true until executeBindings clears
        // the flags.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // binding variable ids of position and viewModel
    if (16 == variableId) {
      // A variable of the wrong type makes these casts throw ClassCastException. Any other id
      // leaves variableSet false, and false is returned.
      setPosition((Integer) variable);
    } else if (21 == variableId) {
      setViewModel((CallListTeacherViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Stores into the inherited field without setting a dirty bit or requesting a rebind.
    this.mPosition = Position;
  }

  @Override
  public void setViewModel(@Nullable CallListTeacherViewModel ViewModel) {
    // Like setPosition, it only keeps the reference, and no view reads it during executeBindings.
    this.mViewModel = ViewModel;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
