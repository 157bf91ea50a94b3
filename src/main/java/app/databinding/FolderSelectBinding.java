/*
 * Concrete binding for the folder selection screen that keeps a confirm button, an info label and
 * a swipe-to-refresh layout in step with a FolderSelectViewModel. setViewModel and LiveData change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and updates only the views whose inputs changed. Click and refresh events
 * arrive through callback objects owned by this binding and go to the current view model, doing
 * nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.folder.select.FolderSelectViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class FolderSelectBinding extends ActivityFolderSelectBinding implements ClickCallbackOwner, RefreshCallbackOwner {
  /**
   * Maps ids of views that carry no binding expression to their slots 4 through 7 in the bindings
   * array; slots 0 through 3 hold the tagged views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.included_toolbar, 4);
    sViewsWithIds.put(ViewIds.imgFolderSelectInfo, 5);
    sViewsWithIds.put(ViewIds.tvFolderSelectDesc, 6);
    sViewsWithIds.put(ViewIds.recyclerView, 7);
  }
  // listeners
  public final ClickCallback mboundView1;
  public final RefreshCallback mboundView2;

  public FolderSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns eight slots, one per index used in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FolderSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 holds the included toolbar's root, which is wrapped in its own ToolbarBinding only
    // when present; otherwise null is passed.
    super(bindingComponent, root
      , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (bindings[4] != null ? app.databinding.ToolbarBinding.bind((android.view.View)bindings[4]) : null)
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // Clearing the binding tags frees each view's tag slot once mapBindings no longer needs it.
    this.SwipeRefresh.setTag(null);
    this.btnConfirm.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvFolderSelectInfo.setTag(null);
    setRootTag(root);
    // listeners
    mboundView1 = new ClickCallback(this, 2);
    mboundView2 = new RefreshCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 3 is set, yet 0x8 & 0xd and 0x8 & 0xe both equal 0x8, so a full invalidation
        // also recomputes the enabled state and the label visibility.
        mDirtyFlags = 0x8L;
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
    // 21 is the id this binding uses for the viewModel variable, the same id passed to
    // notifyPropertyChanged in setViewModel; any other id returns false to tell the caller the
    // variable was not taken.
    if (21 == variableId) {
      setViewModel((FolderSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FolderSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 (0x4) falls inside both 0xd and 0xe, so a new view model rereads and re-registers
      // both LiveData fields, while the listener block guarded by 0x8 is skipped.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the slots given to updateLiveDataRegistration: 0 for isSameList and 1
    // for isFolderListEmpty. Returning true marks the binding for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSameList((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelIsFolderListEmpty((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSameList(androidx.lifecycle.MutableLiveData ViewModelIsSameList, int fieldId) {
    // Only field id 0, a whole-value change, counts; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 lies inside 0xd but not 0xe, so only the confirm button's enabled state is
          // recomputed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFolderListEmpty(androidx.lifecycle.LiveData ViewModelIsFolderListEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 lies inside 0xe but not 0xd, so only the info label's visibility is recomputed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets fresh
    // bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/local variables
    boolean viewModelIsSameListGetValueNot = false;
    boolean viewModelIsFolderListEmptyGetValue = false;
    androidx.lifecycle.LiveData viewModelIsSameList = null;
    int viewModelIsFolderListEmptyViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData viewModelIsFolderListEmpty = null;
    com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsSameListGetValueNotObjViewModelIsSameListGetValue = null;
    java.lang.Boolean viewModelIsFolderListEmptyGetValueObj = null;

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSameList
                    viewModelIsSameList = viewModel.isSameList();
                }
                // Runs even when viewModel is null; passing null drops the observer on any
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewModelIsSameList);


                if (viewModelIsSameList != null) {
                    // read viewModel.isSameList.getValue()
                    viewModelIsSameListGetValueNotObjViewModelIsSameListGetValue = (java.lang.Boolean) viewModelIsSameList.getValue();
                }

                // read !viewModel.isSameList.getValue()
                viewModelIsSameListGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSameListGetValueNotObjViewModelIsSameListGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFolderListEmpty
                    viewModelIsFolderListEmpty = viewModel.isFolderListEmpty();
                }
                updateLiveDataRegistration(1, viewModelIsFolderListEmpty);


                if (viewModelIsFolderListEmpty != null) {
                    // read viewModel.isFolderListEmpty.getValue()
                    viewModelIsFolderListEmptyGetValueObj = (java.lang.Boolean) viewModelIsFolderListEmpty.getValue();
                }

                viewModelIsFolderListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFolderListEmptyGetValueObj);
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsFolderListEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.isFolderListEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelIsFolderListEmptyViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFolderListEmptyGetValueObj)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        // Only invalidateAll sets flag 3, so listeners are installed on a full invalidation and
        // not on ordinary value changes.
        this.SwipeRefresh.setOnRefreshListener(mboundView2);
        this.btnConfirm.setOnClickListener(mboundView1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.btnConfirm.setEnabled(viewModelIsSameListGetValueNot);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.tvFolderSelectInfo.setVisibility(viewModelIsFolderListEmptyViewGONEViewVISIBLE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click before setViewModel, or after the model was set to null, is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.updateSelectedFolder();
    }
  }
  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // viewModel
    com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.refresh();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isSameList
      flag 1 (0x2L): viewModel.isFolderListEmpty
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isFolderListEmpty.getValue() ? View.GONE : View.VISIBLE
      flag 5 (0x20L): viewModel.isFolderListEmpty.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
