/*
 * Connects the photo purchase detail layout to a PhotoPurchaseBuyDetailViewModel. Four
 * MutableStateFlow properties (payment price, child name, swipe loading, allow purchase) feed a
 * toggle, two text views and the refresh spinner, and clicks and the pull-to-refresh gesture are
 * sent back to view model methods. Pending work is kept in a 64-bit dirty mask: setViewModel,
 * invalidateAll and the flow change handlers set bits under the object lock. executeBindings takes
 * a snapshot of the mask, clears it, reads and re-registers only the flows whose bits are set, and
 * then writes to the views. Listener objects are built once and attached only on the
 * full-invalidate pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.RefreshCallbackOwner;

public final class PhotoPurchaseBuyDetailBinding extends ActivityBindingBase implements ClickCallbackOwner, RefreshCallbackOwner {
  /**
   * Maps view IDs with no binding expressions to fixed slots 8–14 of the array that mapBindings
   * fills; slots 0–7 are the views the constructor casts and clears tags on.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.included_toolbar, 8);
    viewIdMap.put(ViewIds.scollview, 9);
    viewIdMap.put(ViewIds.imgKidPhoto, 10);
    viewIdMap.put(ViewIds.lblInfoMonth, 11);
    viewIdMap.put(ViewIds.lblInfoCountTotal, 12);
    viewIdMap.put(ViewIds.layoutInfoMonth, 13);
    viewIdMap.put(ViewIds.layoutAllow, 14);

  }
  @NonNull
  public final ClickCallback allowClickListener;
  @NonNull
  public final ClickCallback modifyClickListener;
  @NonNull
  public final ClickCallback purchaseClickListener;
  @NonNull
  public final ClickCallback questionClickListener;
  @NonNull
  public final RefreshCallback refreshListener;

  public PhotoPurchaseBuyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // 15 is the slot count and must exceed the highest index used, 14, or mapBindings would have
    // nowhere to put layoutAllow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  private PhotoPurchaseBuyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects; slot 8, the included toolbar, is
    // wrapped with ToolbarBinding.bind when it was found and passed as null when it was not.
    super(bindingComponent, root,
        (ToggleButton) bindings[6],
        (ImageView) bindings[10],
        (ImageView) bindings[4],
        bindings[8] != null ? ToolbarBinding.bind((View) bindings[8]) : null,
        (LinearLayout) bindings[14],
        (LinearLayout) bindings[13],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[12],
        (TextView) bindings[11],
        (TextView) bindings[3],
        (TextView) bindings[5],
        (ScrollView) bindings[9],
        (CustomSwipeRefreshLayout) bindings[1]);
    // Clears the tags on the views that were located by tag during mapBindings; setRootTag then
    // links this binding to the root view.
    this.btnAllow.setTag(null);
    this.imgQuestion.setTag(null);
    this.lblButton.setTag(null);
    this.lblChildName.setTag(null);
    this.lblModify.setTag(null);
    this.lblPaymentPrice.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // The second argument is the source id that the callback passes back. Click ids 2–5 must match
    // the cases in _internalCallbackOnClick, and refresh uses id 1.
    allowClickListener = new ClickCallback(this, 4);
    modifyClickListener = new ClickCallback(this, 2);
    purchaseClickListener = new ClickCallback(this, 5);
    questionClickListener = new ClickCallback(this, 3);
    refreshListener = new RefreshCallback(this, 1);
    // Schedules the first full pass that attaches the listeners and loads all four values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. This is still a full refresh because 0x20 is part of every
        // group mask: for example, 0x20 & 0x31 is nonzero, so the payment price section runs.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a flow, the view model or invalidation, means executeBindings
        // still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 21 is the variable id for viewModel, the same id sent through notifyPropertyChanged; any
      // other id returns false to report the variable was not accepted.
      if (21 == variableId) {
        setViewModel((PhotoPurchaseBuyDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoPurchaseBuyDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is included in all four read masks (0x31, 0x32, 0x34, 0x38), so a new view model
      // makes every flow be fetched again from it and re-registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(21);
    // requestRebind schedules executeBindings rather than running it here, so several changes in a
    // row are merged into one pass.
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot number given to updateStateFlowRegistration in executeBindings (0
    // price, 1 child name, 2 swipe loading, 3 allow purchase); an unknown slot returns false and
    // causes no rebind.
    switch (localFieldId) {
        case 0: {
          return onChangeViewModelPaymentPrice((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        case 1: {
          return onChangeViewModelChildName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        case 2: {
          return onChangeViewModelSwipeLoading((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        case 3: {
          return onChangeViewModelAllowPurchase((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
      }
    return false;
  }
  // fieldId 0 stands for a change of the whole observed value
  private boolean onChangeViewModelPaymentPrice(kotlinx.coroutines.flow.MutableStateFlow viewModelPaymentPrice, int fieldId) {
    // Marks only the payment price bit 0x1; returning true tells the base class to request a
    // rebind, and any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the payment price handler, using bit 0x2.
   */
  private boolean onChangeViewModelChildName(kotlinx.coroutines.flow.MutableStateFlow viewModelChildName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern, using bit 0x4, which drives the refresh spinner.
   */
  private boolean onChangeViewModelSwipeLoading(kotlinx.coroutines.flow.MutableStateFlow viewModelSwipeLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern, using bit 0x8, which drives the allow toggle.
   */
  private boolean onChangeViewModelAllowPurchase(kotlinx.coroutines.flow.MutableStateFlow viewModelAllowPurchase, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mViewModel is read when the click happens, not when the listener was built, so a replaced
    // model receives the click and a null model drops it.
    switch(sourceId) {
      case 4: {
        PhotoPurchaseBuyDetailViewModel viewModel1 = mViewModel;
        if (viewModel1 != null) {
          viewModel1.allowChanged();
        }
        break;
      }
      case 2: {
        PhotoPurchaseBuyDetailViewModel viewModel2 = mViewModel;
        if (viewModel2 != null) {
          viewModel2.onClickModify();
        }
        break;
      }
      case 5: {
        PhotoPurchaseBuyDetailViewModel viewModel3 = mViewModel;
        if (viewModel3 != null) {
          viewModel3.onClickPurchase();
        }
        break;
      }
      case 3: {
        PhotoPurchaseBuyDetailViewModel viewModel4 = mViewModel;
        if (viewModel4 != null) {
          viewModel4.onClickQuestion();
        }
        break;
      }
    }
  }
  @Override
  public final void _internalCallbackOnRefresh(int sourceId ) {
    PhotoPurchaseBuyDetailViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.swipeRefresh();
    }
  }
  @Override
  public final void executeBindings() {
    // The mask is copied and cleared inside the lock, so a flow change that arrives while views
    // are being written sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSwipeLoadingGetValue = false;
    java.lang.String viewModelPaymentPriceGetValue = null;
    PhotoPurchaseBuyDetailViewModel viewModel = mViewModel;
    kotlinx.coroutines.flow.MutableStateFlow viewModelSwipeLoading = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelPaymentPrice = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelChildName = null;
    java.lang.String viewModelChildNameGetValue = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelAllowPurchase = null;
    boolean viewModelAllowPurchaseGetValue = false;
    if ((dirtyFlags & 0x3fL) != 0) {



      // 0x31 is price 0x1, view model 0x10 and invalidate 0x20. If only the child name changed
      // (0x2), this block is skipped and the price text is left as it was.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          viewModelPaymentPrice = viewModel.getPaymentPrice();
        }
        // Points observation slot 0 at the current flow, which is null when there is no view
        // model, so later emissions reach onFieldChange as localFieldId 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaymentPrice);


        if (viewModelPaymentPrice != null) {
          viewModelPaymentPriceGetValue = (java.lang.String) viewModelPaymentPrice.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          viewModelChildName = viewModel.getChildName();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelChildName);


        if (viewModelChildName != null) {
          viewModelChildNameGetValue = (java.lang.String) viewModelChildName.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          viewModelSwipeLoading = viewModel.getSwipeLoading();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSwipeLoading);


        // safeUnbox turns a null Boolean into false, so with no view model or no value the spinner
        // stays off and, below, the toggle stays unchecked.
        viewModelSwipeLoadingGetValue = ViewDataBinding.safeUnbox(viewModelSwipeLoading != null
            ? (java.lang.Boolean) viewModelSwipeLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          viewModelAllowPurchase = viewModel.getAllowPurchase();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAllowPurchase);


        viewModelAllowPurchaseGetValue = ViewDataBinding.safeUnbox(viewModelAllowPurchase != null
            ? (java.lang.Boolean) viewModelAllowPurchase.getValue() : null);
      }
    }
    // Listeners are attached only on the 0x20 pass; they look up mViewModel on each event, so a
    // view model change does not require attaching them again.
    if ((dirtyFlags & 0x20L) != 0) {

      this.btnAllow.setOnClickListener(allowClickListener);
      this.imgQuestion.setOnClickListener(questionClickListener);
      this.lblButton.setOnClickListener(purchaseClickListener);
      this.lblModify.setOnClickListener(modifyClickListener);
      this.swipeRefresh.setOnRefreshListener(refreshListener);
    }
    // Each write uses the same mask as its read, because outside that mask the local still holds
    // its default of false or null.
    if ((dirtyFlags & 0x38L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.btnAllow, viewModelAllowPurchaseGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      TextViewBindingAdapter.setText(this.lblChildName, viewModelChildNameGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.lblPaymentPrice, viewModelPaymentPriceGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.swipeRefresh.setRefreshing(viewModelSwipeLoadingGetValue);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x20 alone.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.PaymentPrice
      flag 1 (0x2L): viewModel.ChildName
      flag 2 (0x4L): viewModel.SwipeLoading
      flag 3 (0x8L): viewModel.AllowPurchase
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
