/*
 * Binds the photo purchase history screen and keeps its swipe-to-refresh view in step with a view
 * model. The view model arrives through setVariable or setViewModel, which marks it dirty and
 * requests a rebind. executeBindings then reads the view model's swipeLoading state flow,
 * registers it as observed field 0, and drives setRefreshing from its Boolean value. When the flow
 * emits, onFieldChange sets its dirty bit so the next rebind reads the flow again. A pull gesture
 * reaches the view model through mCallback1, which routes to _internalCallbackOnRefresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIds;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class ActivityPhotopurchasehistoyBinding extends PhotoPurchaseHistoryBinding2 implements RefreshCallbackOwner {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only slots 2 and 3 are found by id; slots 0 and 1 are tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.included_toolbar, 2);
    sViewsWithIds.put(ViewIds.listView, 3);
  }
  @Nullable
  public final RefreshCallback mCallback1;

  public ActivityPhotopurchasehistoyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No includes, so null is passed; 4 is the slot count, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityPhotopurchasehistoyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , bindings[2] != null ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.ListView) bindings[3]
        , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Uses source id 1. It is created before invalidateAll so the first full rebind can install it
    // as the refresh listener.
    mCallback1 = new RefreshCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, and it replaces the initial all-ones value.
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
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel) variable);
        }
        else {
            // Any other id returns false, signalling that the variable was not handled.
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel ViewModel) {
    // Stored before the flag is set, so the requested rebind reads the new value.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the viewModel property, id 21, has changed.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the only observed field, and it is registered in executeBindings.
        return onChangeViewModelSwipeLoading((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSwipeLoading(kotlinx.coroutines.flow.MutableStateFlow ViewModelSwipeLoading, int fieldId) {
    // 0 is the id for "all fields changed"
    if (fieldId == 0) {
      synchronized(this) {
          // Flag 0 makes the next rebind read the flow's current value.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags in one locked step. A change that arrives during the rebind
        // therefore sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel viewModel = mViewModel;
    boolean viewModelSwipeLoading = false;
    kotlinx.coroutines.flow.MutableStateFlow viewModelSwipeLoadingGetSwipeLoading = null;

    // 0x7 covers all three bits, so any change rereads the flow and re-registers it.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeLoading
                    viewModelSwipeLoadingGetSwipeLoading = viewModel.getSwipeLoading();
                }
                // Called even with null, so a flow from an earlier view model is unregistered from
                // field 0 when none is present.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSwipeLoadingGetSwipeLoading);

                // With no view model or no flow, viewModelSwipeLoading stays false, and safeUnbox
                // also maps a null value to false.
                if (viewModelSwipeLoadingGetSwipeLoading != null) {
                    // read viewModel.swipeLoading.getValue()
                    viewModelSwipeLoading = ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelSwipeLoadingGetSwipeLoading.getValue());
                }
    }
    // The listener is set only on a full rebind because mCallback1 is fixed for the binding's
    // lifetime.
    if ((dirtyFlags & 0x4L) != 0) {
        this.swipeRefresh.setOnRefreshListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on any dirty bit, so the spinner always matches the last value read.
        this.swipeRefresh.setRefreshing(viewModelSwipeLoading);
    }
  }
  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A refresh gesture with no view model set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.swipeRefresh();
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.swipeLoading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
