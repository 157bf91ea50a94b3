/*
 * Binds a teacher call-list row: setVariable stores a position and a view model, yet
 * executeBindings writes nothing to any view. The dirty flags only report whether a rebind is
 * pending, and each bind pass clears them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CallListTeacherItemBinding extends CallListTeacherHeaderBinding {
  /**
   * Starts at -1, every bit set, so the row reports pending bindings until the constructor's
   * invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public CallListTeacherItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 1 view from root into the array that the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private CallListTeacherItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings reads under, so both see one value;
        // requestRebind then schedules executeBindings.
        mDirtyFlags = 0x4L;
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
    // 16 is the position variable, 21 the view model
    if (16 == variableId) {
      // A non-Integer value throws ClassCastException here; null is stored as is.
      setPosition((Integer) variable);
    }
    else if (21 == variableId) {
      setViewModel((com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Only stores the value; no flag is set and no rebind is requested.
    this.mPosition = Position;
  }
  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass: nothing here reads mPosition or mViewModel.
        mDirtyFlags = 0;
    }
  }
}
