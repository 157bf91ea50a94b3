/*
 * Connects the photo detail screen's views to a PhotoDetailViewModel and a position value, and
 * sends seven clicks back to the view model. Setters and StateFlow change callbacks only set bits
 * in the shared dirty mask and request a rebind; executeBindings later takes and clears that mask
 * under the lock and updates only the views whose bits are set. Bits 0x1 to 0x2000 stand for the
 * fourteen observed flows (slots 0 to 13), 0x4000 for position, 0x8000 for the view model and
 * 0x10000 for a full invalidation. Clicks go through ClickCallback objects to
 * _internalCallbackOnClick, which reads the current view model and position at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.ads.views.container.DefaultPopupContainer;
import com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel;
import com.dradalia.talsaro.widget.ImageViewTouchViewPager;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Being a ClickCallbackOwner lets each ClickCallback built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public final class ActivityPhotoDetailBinding2 extends ActivityPhotoDetailBinding implements ClickCallbackOwner {
  /**
   * Maps view ids to slots 13 to 22 of the array passed to the private constructor, so those views
   * are found by id; slots 0 to 12 are filled by the binding library's own view lookup.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_screen, 13);
    sViewsWithIds.put(R.id.pager1, 14);
    sViewsWithIds.put(R.id.status_bar, 15);
    sViewsWithIds.put(R.id.btn_back, 16);
    sViewsWithIds.put(R.id.divider, 17);
    sViewsWithIds.put(R.id.tv_download, 18);
    sViewsWithIds.put(R.id.banner_container, 19);
    sViewsWithIds.put(R.id.back_flow_popup_container, 20);
    sViewsWithIds.put(R.id.last_swipe_popup_container, 21);
    sViewsWithIds.put(R.id.img_event, 22);
  }

  /**
   * Held in slot 0 of the bindings array; the constructor assigns it and clears its tag.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Each listener is a ClickCallback with a fixed source id (1 to 7) that selects the case in
   * _internalCallbackOnClick; the pairing is set once in the constructor.
   */
  public final ClickCallback expandListener;

  public final ClickCallback btnShareListener;

  public final ClickCallback popupsListener;

  public final ClickCallback multiDownloadListener;

  public final ClickCallback wallpaperListener;

  public final ClickCallback shareListener;

  public final ClickCallback singleDownloadListener;

  // dirty flags; starts with every bit set
  public long dirty = 0xffffffffffffffffL;

  /**
   * The array is sized 23 to cover slots 0 to 22, the highest being img_event at 22.
   */
  public ActivityPhotoDetailBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 23, null, sViewsWithIds));
  }

  /**
   * The array positions given to super must match the slots that sViewsWithIds and the layout
   * assign; a wrong index would either fail the cast or bind the wrong view.
   */
  private ActivityPhotoDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (DefaultPopupContainer) bindings[20], (DefaultBannerContainer) bindings[19],
        (Button) bindings[16], (LinearLayout) bindings[5], (Button) bindings[3], (Button) bindings[4],
        (View) bindings[17], (ImageView) bindings[22], (DefaultPopupContainer) bindings[21],
        (LinearLayout) bindings[12], (LinearLayout) bindings[7], (ConstraintLayout) bindings[6],
        (LinearLayout) bindings[13], (LinearLayout) bindings[1], (ImageViewTouchViewPager) bindings[14],
        (View) bindings[15], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[9],
        (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8]);
    // Clearing these tags leaves each view with no tag once it has been found and bound.
    this.btnDownload.setTag(null);
    this.btnExpand.setTag(null);
    this.btnShare.setTag(null);
    this.layoutEventPopup.setTag(null);
    this.layoutMenuBox.setTag(null);
    this.layoutPopups.setTag(null);
    this.layoutToolbar.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCount.setTag(null);
    this.tvMultiDownload.setTag(null);
    this.tvSetWallpaper.setTag(null);
    this.tvShare.setTag(null);
    this.tvSingleDownload.setTag(null);
    // Marks the root view so the binding for this layout can be found from it again.
    this.setRootTag(root);
    // listeners
    this.expandListener = new ClickCallback(this, 1);
    this.btnShareListener = new ClickCallback(this, 2);
    this.popupsListener = new ClickCallback(this, 3);
    this.multiDownloadListener = new ClickCallback(this, 5);
    this.wallpaperListener = new ClickCallback(this, 7);
    this.shareListener = new ClickCallback(this, 6);
    this.singleDownloadListener = new ClickCallback(this, 4);
    // Replaces the all-ones starting mask with just the full-invalidation bit 0x10000 and
    // schedules the first pass; that bit is the only one that also installs the click listeners.
    invalidateAll();
  }

  /**
   * Every mask tested in executeBindings contains 0x10000, so after this call the next pass
   * re-reads all fourteen flows, updates every bound view and sets the listeners again.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
          dirty = 0x10000L;
    }
    requestRebind();
  }

  /**
   * Reports work as long as any bit is still set, which holds from any setter or flow change until
   * executeBindings clears the mask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirty != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 16 goes to setPosition and id 21 to setViewModel; any other id leaves the binding unchanged
   * and returns false to say the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
      setPosition((Integer) variable);
    }
    else if (21 == variableId) {
      setViewModel((PhotoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4000 is in none of the masks in executeBindings, so a position change alone updates no
   * view; position is only read when a click happens.
   */
  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized(this) {
      dirty |= 0x4000L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  /**
   * Bit 0x8000 is in every flow mask, so a new view model, null included, makes the next pass read
   * all fourteen flows again from it and move each observation slot to the new flow; listeners are
   * left as they are because 0x10000 is not set.
   */
  @Override
  public void setViewModel(@Nullable PhotoDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirty |= 0x8000L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  /**
   * The local field id is the slot number passed to updateStateFlowRegistration in
   * executeBindings, so slot n sets bit 1 << n; for example slot 6 (current photo index) sets
   * 0x40, which later refreshes only the tvCount text. Ids outside 0 to 13 return false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsVisibleLayoutPopup((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelPhotoCount((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 2 :
        return onChangeViewModelIsVisibleMenuShare((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 3 :
        return onChangeViewModelIsVisibleBtnShare((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 4 :
        return onChangeViewModelIsVisibleMenuSingleDownload((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 5 :
        return onChangeViewModelIsVisibleMenuWallPaper((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 6 :
        return onChangeViewModelCurrentPhotoIndex((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 7 :
        return onChangeViewModelIsVisibleLayoutToolbar((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 8 :
        return onChangeViewModelIsVisibleToolbarPhotoCount((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 9 :
        return onChangeViewModelIsVisibleLayoutMenuBox((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 10 :
        return onChangeViewModelIsVisibleBtnDownload((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 11 :
        return onChangeViewModelIsVisibleEventPopup((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 12 :
        return onChangeViewModelIsVisibleMenuMultiDownload((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 13 :
        return onChangeViewModelIsVisibleBtnExpand((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, a change of the whole flow value, marks the bit and returns true; any other
   * field id returns false and leaves the mask alone. The thirteen handlers below follow the same
   * pattern with their own bit.
   */
  private boolean onChangeViewModelIsVisibleLayoutPopup(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleLayoutPopup, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhotoCount(kotlinx.coroutines.flow.MutableStateFlow ViewModelPhotoCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleMenuShare(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleMenuShare, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleBtnShare(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleBtnShare, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleMenuSingleDownload(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleMenuSingleDownload, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleMenuWallPaper(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleMenuWallPaper, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPhotoIndex(kotlinx.coroutines.flow.MutableStateFlow ViewModelCurrentPhotoIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleLayoutToolbar(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleLayoutToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleToolbarPhotoCount(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleToolbarPhotoCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleLayoutMenuBox(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleLayoutMenuBox, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleBtnDownload(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleBtnDownload, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleEventPopup(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleEventPopup, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleMenuMultiDownload(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleMenuMultiDownload, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsVisibleBtnExpand(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsVisibleBtnExpand, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases: it first reads the flows whose bit, the view model bit or the full bit is
   * set, then writes those values to the views under the same masks, so a value is never applied
   * unless it was read in this pass.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock means a flow change that arrives during this
    // pass sets a new bit and is handled in a later pass, not lost.
    synchronized(this) {
      dirtyFlags = dirty;
      dirty = 0;
    }
    java.lang.Integer viewModelPhotoCountGetValue = null;
    boolean viewModelIsVisibleLayoutPopupGetValue = false;
    boolean viewModelIsVisibleEventPopupGetValue = false;
    boolean viewModelIsVisibleToolbarPhotoCountGetValue = false;
    boolean viewModelIsVisibleBtnDownloadGetValue = false;
    boolean viewModelIsVisibleLayoutMenuBoxGetValue = false;
    boolean viewModelIsVisibleMenuSingleDownloadGetValue = false;
    boolean viewModelIsVisibleLayoutToolbarGetValue = false;
    boolean viewModelIsVisibleBtnShareGetValue = false;
    java.lang.String viewModelCurrentPhotoIndexGetValue = null;
    boolean viewModelIsVisibleMenuWallPaperGetValue = false;
    boolean viewModelIsVisibleMenuMultiDownloadGetValue = false;
    boolean viewModelIsVisibleBtnExpandGetValue = false;
    java.lang.String viewModelPhotoCountTvMultiDownloadAndroidStringSaveAllPhotoViewModelPhotoCountGetValue = null;
    boolean viewModelIsVisibleMenuShareGetValue = false;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleLayoutPopup = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelPhotoCount = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleMenuShare = null;
    PhotoDetailViewModel viewModel = this.mViewModel;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleBtnShare = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleMenuSingleDownload = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleMenuWallPaper = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelCurrentPhotoIndex = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleLayoutToolbar = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleToolbarPhotoCount = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleLayoutMenuBox = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleBtnDownload = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleEventPopup = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleMenuMultiDownload = null;
    kotlinx.coroutines.flow.MutableStateFlow viewModelIsVisibleBtnExpand = null;

    // 0x1bfff is every flow bit plus 0x8000 and 0x10000 but not 0x4000, so a pass caused only by
    // setPosition skips all reading.
    if ((dirtyFlags & 0x1bfffL) != 0) {


      // Each mask is one flow bit plus 0x8000 and 0x10000; with dirtyFlags 0x1, only this block
      // and the layoutPopups visibility write below run.
      if ((dirtyFlags & 0x18001L) != 0) {

        // With no view model the flow stays null, so the slot is registered with null and the
        // value falls back to false below.
        if (viewModel != null) {
          // read viewModel.visibleLayoutPopup
          viewModelIsVisibleLayoutPopup = viewModel.getVisibleLayoutPopup();
        }
        // Refreshing the registration on every read keeps slot 0 watching the flow of whichever
        // view model is current, which is what makes onFieldChange get called with local id 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsVisibleLayoutPopup);

        // safeUnbox turns a null Boolean, from a missing view model or a null flow value, into
        // false.
        viewModelIsVisibleLayoutPopupGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleLayoutPopup != null ? (Boolean) viewModelIsVisibleLayoutPopup.getValue() : null);
      }
      if ((dirtyFlags & 0x18002L) != 0) {

        if (viewModel != null) {
          // read viewModel.photoCount
          viewModelPhotoCount = viewModel.getPhotoCount();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPhotoCount);

        // Unlike the visibility flows this keeps the boxed Integer, so with no view model null is
        // passed as the format argument below.
        viewModelPhotoCountGetValue = viewModelPhotoCount != null ? (Integer) viewModelPhotoCount.getValue() : null;

        // format save_all_photo with viewModel.photoCount
        viewModelPhotoCountTvMultiDownloadAndroidStringSaveAllPhotoViewModelPhotoCountGetValue = tvMultiDownload.getResources().getString(R.string.save_all_photo, viewModelPhotoCountGetValue);
      }
      if ((dirtyFlags & 0x18004L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleMenuShare
          viewModelIsVisibleMenuShare = viewModel.getVisibleMenuShare();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsVisibleMenuShare);

        viewModelIsVisibleMenuShareGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleMenuShare != null ? (Boolean) viewModelIsVisibleMenuShare.getValue() : null);
      }
      if ((dirtyFlags & 0x18008L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleBtnShare
          viewModelIsVisibleBtnShare = viewModel.getVisibleBtnShare();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsVisibleBtnShare);

        viewModelIsVisibleBtnShareGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleBtnShare != null ? (Boolean) viewModelIsVisibleBtnShare.getValue() : null);
      }
      if ((dirtyFlags & 0x18010L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleMenuSingleDownload
          viewModelIsVisibleMenuSingleDownload = viewModel.getVisibleMenuSingleDownload();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsVisibleMenuSingleDownload);

        viewModelIsVisibleMenuSingleDownloadGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleMenuSingleDownload != null ? (Boolean) viewModelIsVisibleMenuSingleDownload.getValue() : null);
      }
      if ((dirtyFlags & 0x18020L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleMenuWallPaper
          viewModelIsVisibleMenuWallPaper = viewModel.getVisibleMenuWallPaper();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsVisibleMenuWallPaper);

        viewModelIsVisibleMenuWallPaperGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleMenuWallPaper != null ? (Boolean) viewModelIsVisibleMenuWallPaper.getValue() : null);
      }
      if ((dirtyFlags & 0x18040L) != 0) {

        if (viewModel != null) {
          // read viewModel.currentPhotoIndex
          viewModelCurrentPhotoIndex = viewModel.getCurrentPhotoIndex();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelCurrentPhotoIndex);

        // The current photo index flow is read as a String and shown directly in tvCount, null
        // when there is no view model.
        viewModelCurrentPhotoIndexGetValue = viewModelCurrentPhotoIndex != null ? (String) viewModelCurrentPhotoIndex.getValue() : null;
      }
      if ((dirtyFlags & 0x18080L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleLayoutToolbar
          viewModelIsVisibleLayoutToolbar = viewModel.getVisibleLayoutToolbar();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelIsVisibleLayoutToolbar);

        viewModelIsVisibleLayoutToolbarGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleLayoutToolbar != null ? (Boolean) viewModelIsVisibleLayoutToolbar.getValue() : null);
      }
      if ((dirtyFlags & 0x18100L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleToolbarPhotoCount
          viewModelIsVisibleToolbarPhotoCount = viewModel.getVisibleToolbarPhotoCount();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsVisibleToolbarPhotoCount);

        viewModelIsVisibleToolbarPhotoCountGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleToolbarPhotoCount != null ? (Boolean) viewModelIsVisibleToolbarPhotoCount.getValue() : null);
      }
      if ((dirtyFlags & 0x18200L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleLayoutMenuBox
          viewModelIsVisibleLayoutMenuBox = viewModel.getVisibleLayoutMenuBox();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsVisibleLayoutMenuBox);

        viewModelIsVisibleLayoutMenuBoxGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleLayoutMenuBox != null ? (Boolean) viewModelIsVisibleLayoutMenuBox.getValue() : null);
      }
      if ((dirtyFlags & 0x18400L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleBtnDownload
          viewModelIsVisibleBtnDownload = viewModel.getVisibleBtnDownload();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsVisibleBtnDownload);

        viewModelIsVisibleBtnDownloadGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleBtnDownload != null ? (Boolean) viewModelIsVisibleBtnDownload.getValue() : null);
      }
      if ((dirtyFlags & 0x18800L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleEventPopup
          viewModelIsVisibleEventPopup = viewModel.getVisibleEventPopup();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelIsVisibleEventPopup);

        viewModelIsVisibleEventPopupGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleEventPopup != null ? (Boolean) viewModelIsVisibleEventPopup.getValue() : null);
      }
      if ((dirtyFlags & 0x19000L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleMenuMultiDownload
          viewModelIsVisibleMenuMultiDownload = viewModel.getVisibleMenuMultiDownload();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelIsVisibleMenuMultiDownload);

        viewModelIsVisibleMenuMultiDownloadGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleMenuMultiDownload != null ? (Boolean) viewModelIsVisibleMenuMultiDownload.getValue() : null);
      }
      if ((dirtyFlags & 0x1a000L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleBtnExpand
          viewModelIsVisibleBtnExpand = viewModel.getVisibleBtnExpand();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelIsVisibleBtnExpand);

        viewModelIsVisibleBtnExpandGetValue = ViewDataBinding.safeUnbox(viewModelIsVisibleBtnExpand != null ? (Boolean) viewModelIsVisibleBtnExpand.getValue() : null);
      }
    }
    // The write phase tests the same mask as the matching read block, so each value written was
    // read in this pass.
    if ((dirtyFlags & 0x18400L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.btnDownload, viewModelIsVisibleBtnDownloadGetValue);
    }
    if ((dirtyFlags & 0x1a000L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.btnExpand, viewModelIsVisibleBtnExpandGetValue);
    }
    // Only a full invalidation sets the listeners, which happens on the pass after construction;
    // later view model or flow changes do not reassign them.
    if ((dirtyFlags & 0x10000L) != 0) {

      this.btnExpand.setOnClickListener(expandListener);
      this.btnShare.setOnClickListener(btnShareListener);
      this.layoutPopups.setOnClickListener(popupsListener);
      this.tvMultiDownload.setOnClickListener(multiDownloadListener);
      this.tvSetWallpaper.setOnClickListener(wallpaperListener);
      this.tvShare.setOnClickListener(shareListener);
      this.tvSingleDownload.setOnClickListener(singleDownloadListener);
    }
    if ((dirtyFlags & 0x18008L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.btnShare, viewModelIsVisibleBtnShareGetValue);
    }
    if ((dirtyFlags & 0x18800L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.layoutEventPopup, viewModelIsVisibleEventPopupGetValue);
    }
    if ((dirtyFlags & 0x18200L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.layoutMenuBox, viewModelIsVisibleLayoutMenuBoxGetValue);
    }
    if ((dirtyFlags & 0x18001L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.layoutPopups, viewModelIsVisibleLayoutPopupGetValue);
    }
    if ((dirtyFlags & 0x18080L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.layoutToolbar, viewModelIsVisibleLayoutToolbarGetValue);
    }
    if ((dirtyFlags & 0x18040L) != 0) {
      // tvCount gets both its text from the current photo index and its visibility from a separate
      // flow, each under its own bit.
      TextViewBindingAdapter.setText(this.tvCount, viewModelCurrentPhotoIndexGetValue);
    }
    if ((dirtyFlags & 0x18100L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.tvCount, viewModelIsVisibleToolbarPhotoCountGetValue);
    }
    if ((dirtyFlags & 0x18002L) != 0) {
      TextViewBindingAdapter.setText(this.tvMultiDownload, viewModelPhotoCountTvMultiDownloadAndroidStringSaveAllPhotoViewModelPhotoCountGetValue);
    }
    if ((dirtyFlags & 0x19000L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.tvMultiDownload, viewModelIsVisibleMenuMultiDownloadGetValue);
    }
    if ((dirtyFlags & 0x18020L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.tvSetWallpaper, viewModelIsVisibleMenuWallPaperGetValue);
    }
    if ((dirtyFlags & 0x18004L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.tvShare, viewModelIsVisibleMenuShareGetValue);
    }
    if ((dirtyFlags & 0x18010L) != 0) {
      app.binding.BindingAdaptersKt.setVisibleIf(this.tvSingleDownload, viewModelIsVisibleMenuSingleDownloadGetValue);
    }
  }

  /**
   * Runs on click with the id given to the ClickCallback; the view model and position are read at
   * this moment, so a click with no view model set does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    switch(sourceId) {
      // Source id 1 comes from btnExpand; position is passed as it is and may be null if
      // setPosition was never called.
      case 1: {
        // position
        java.lang.Integer position = this.mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoDetailViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onClickBtnExpand(position);
        }
        break;
      }
      // Source id 2 comes from btnShare; unlike tvShare (id 6) it passes no position.
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoDetailViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onClickBtnShare();
        }
        break;
      }
      // Source id 3 comes from the layoutPopups view.
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoDetailViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onClickLayoutPopups();
        }
        break;
      }
      // Source id 4 comes from tvSingleDownload and passes the current position.
      case 4: {
        // position
        java.lang.Integer position = this.mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoDetailViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onClickSingleDownload(position);
        }
        break;
      }
      // Source id 5 comes from tvMultiDownload, which works on all photos and so takes no
      // position.
      case 5: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoDetailViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onClickMultiDownload();
        }
        break;
      }
      // Source id 6 comes from tvShare and passes the current position.
      case 6: {
        // position
        java.lang.Integer position = this.mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoDetailViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onClickShare(position);
        }
        break;
      }
      // Source id 7 comes from tvSetWallpaper and passes the current position.
      case 7: {
        // position
        java.lang.Integer position = this.mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoDetailViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onClickSetWallPaper(position);
        }
        break;
      }
    }
  }
}
