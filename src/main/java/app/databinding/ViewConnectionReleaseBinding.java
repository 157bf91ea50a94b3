/*
 * Drives a selectable row by binding two variables, a position and a view model, and marking the
 * root ConstraintLayout selected when the position equals the view model's selected position.
 * Setters record a dirty bit under the object's lock and request a rebind. executeBindings takes
 * and clears those bits, attaches the click callback on the first pass and passes the comparison
 * to the onSelectedSet adapter. A click writes this row's position back to the view model as its
 * selection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

public final class ViewConnectionReleaseBinding extends ConnectionReleaseBinding implements ClickCallbackOwner {
  /**
   * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.connectionReleaseStartGuideline, 1);
    sViewsWithIds.put(ViewIds.connectionReleaseEndGuideline, 2);
    sViewsWithIds.put(ViewIds.connectionReleaseImageView, 3);
    sViewsWithIds.put(ViewIds.connectionReleaseTextView, 4);
    sViewsWithIds.put(ViewIds.selectionImageView, 5);
  }

  /**
   * Click listener created with this owner and source id 1, attached to the root in
   * executeBindings.
   */
  public final ClickCallback mCallback290;

  public ViewConnectionReleaseBinding(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: the root plus the five mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ViewConnectionReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not index order: 2 end guideline, 3
    // image, 1 start guideline, 4 text, 5 selection image.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    // Clears any tag left on the root layout before setRootTag stores this binding's tag on the
    // root.
    this.connectionReleaseConstraintLayout.setTag(null);
    setRootTag(root);
    mCallback290 = new ClickCallback(this, 1);
    // Field initializers ran before this body, so the all-ones initial flags are replaced by 0x4
    // and a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; the single initial-binding bit still passes the 0x7
        // checks, so everything is recomputed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a setter or invalidateAll has not yet been followed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 16 goes to setPosition and 21 to setViewModel; a value of the wrong type throws
    // ClassCastException, and any other id returns false with nothing changed.
    if (16 == variableId) {
      setPosition((Integer) variable);
    }
    else if (21 == variableId) {
      setViewModel((TalsaroChildrenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property 16, the id setVariable routes here, then schedules a rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(TalsaroChildrenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so none triggers a rebind through this path.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setter racing this pass sets a fresh bit
    // and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    int viewModelSelectedPosition = 0;
    boolean ViewModelSelectedPositionPosition = false;
    TalsaroChildrenViewModel viewModel = mViewModel;

    // Example: position 3 with selected position 3 gives true. A null view model leaves the
    // selected position at 0, and safeUnbox turns a null position into 0, so both null also gives
    // true.
    if ((dirtyFlags & 0x7L) != 0) {
                    // read ViewModel.selectedPosition
                    if (viewModel != null) {
                        viewModelSelectedPosition = viewModel.getSelectedPosition();
                    }

                    // read safeUnbox(position) == ViewModel.selectedPosition
                    ViewModelSelectedPositionPosition = (androidx.databinding.ViewDataBinding.safeUnbox(position) == (viewModelSelectedPosition));
    }
    // The listener is set only on the initial pass; later position or model changes leave it in
    // place.
    if ((dirtyFlags & 0x4L) != 0) {
      this.connectionReleaseConstraintLayout.setOnClickListener(mCallback290);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs for any of the three bits, passing whether this row is the selected one.
      com.dradalia.talsaro.autoattd.talsaro.ConnectionReleaseBindingAdapters.onSelectedSet(this.connectionReleaseConstraintLayout, ViewModelSelectedPositionPosition);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Reads the current fields at click time, not the values from the last rebind.
    java.lang.Integer position = mPosition;
    boolean viewModelJavaLangObjectNull = false;
    TalsaroChildrenViewModel viewModel = mViewModel;

    // A null view model makes the click do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.setSelectedPosition(position);
    }
  }

  // bit 0: position, bit 1: viewModel, bit 2: initial binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
