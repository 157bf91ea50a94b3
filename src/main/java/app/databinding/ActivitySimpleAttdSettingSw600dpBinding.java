/*
 * Binds a QR-code attendance screen to a SimpleAttdSettingViewModel. Four MutableStateFlows on the
 * view model drive the views: sfRemainTime and sfTimeColor set the remaining-time text and its
 * color, sfQrCode sets the QR bitmap, and sfExpiredQrCode sets the visibility of the expired
 * label. A click on ibQrRefresh calls back into the view model. setViewModel and onFieldChange
 * only set bits in mDirtyFlags. executeBindings later takes and clears those bits and updates only
 * the views whose bits were set, and every access to the flags is synchronized on the binding.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.widget.textview.IndentTextView;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivitySimpleAttdSettingSw600dpBinding extends SimpleAttdSettingBinding implements ClickCallbackOwner {
  /**
   * Maps each view id that has no binding expression to its slot in the bindings array (slots 5 to
   * 17), filled once in the static block.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Built in the constructor with this binding as owner and source id 1, and attached to
   * ibQrRefresh on the first full rebind.
   */
  public final ClickCallback mClickListener;

  public ActivitySimpleAttdSettingSw600dpBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 18 slots with no included layouts. The id table fills slots 5 to 17,
    // and slots 0 to 4 hold the root container and the four bound views whose tags are cleared
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivitySimpleAttdSettingSw600dpBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The toolbar slot holds a plain View, so it is wrapped with ToolbarBinding.bind when present
    // and passed as null when the layout lacks it.
    super(bindingComponent, root, (Guideline) bindings[8], (AppCompatTextView) bindings[4], bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[13], (ConstraintLayout) bindings[6], (LinearLayoutCompat) bindings[10], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9], (IndentTextView) bindings[14], (IndentTextView) bindings[15], (IndentTextView) bindings[16], (IndentTextView) bindings[17], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (IndentTextView) bindings[11], (IndentTextView) bindings[12]);
    this.ibQrRefresh.setTag(null);
    this.ivQrCode.setTag(null);
    LinearLayoutCompat layoutAttendanceQrCode = (LinearLayoutCompat) bindings[0];
    layoutAttendanceQrCode.setTag(null);
    this.tvExpiredQrCode.setTag(null);
    this.tvRemainTime.setTag(null);
    setRootTag(root);
    // listeners
    mClickListener = new ClickCallback(this, 1);
    // Starts with only the full-rebind bit (32). Every mask in executeBindings contains it, so the
    // first pass reads all four flows and sets the click listener.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 5 alone reaches every block in executeBindings.
        mDirtyFlags = 32L;
    }
    requestRebind();

  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // Only variable id 21 is handled, and any other id returns false. A value of another type
    // makes the cast throw ClassCastException.
    if (21 == variableId) {
      setViewModel(((SimpleAttdSettingViewModel) variable));
      variableSet = true;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SimpleAttdSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 4 (16) is in each flow mask, so the next pass fetches and re-registers all four flows
      // from the new view model, passing null for each when the view model is null.
      mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // localFieldId is the slot each flow was registered under in executeBindings: 0 remain time, 1
    // QR code, 2 time color, 3 expired flag. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSfRemainTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 1 :
        return onChangeVmSfQrCode((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 2 :
        return onChangeVmSfTimeColor((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 3 :
        return onChangeVmSfExpiredQrCode((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmSfRemainTime(kotlinx.coroutines.flow.MutableStateFlow VmSfRemainTime, int fieldId) {
    // Only fieldId 0 marks bit 0 (1), which the 0x31 mask picks up. Bits 1, 2 and 3 in the next
    // three handlers feed masks 0x32, 0x34 and 0x38 the same way.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSfQrCode(kotlinx.coroutines.flow.MutableStateFlow VmSfQrCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSfTimeColor(kotlinx.coroutines.flow.MutableStateFlow VmSfTimeColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSfExpiredQrCode(kotlinx.coroutines.flow.MutableStateFlow VmSfExpiredQrCode,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a change arriving while views are being
    // written sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimpleAttdSettingViewModel viewModel = this.mViewModel;
    kotlinx.coroutines.flow.MutableStateFlow vmSfRemainTimeGet = null;
    int vmSfTimeColorSafeUnboxInteger = 0;
    kotlinx.coroutines.flow.MutableStateFlow vmSfQrCodeGet = null;
    kotlinx.coroutines.flow.MutableStateFlow vmSfExpiredQrCodeGet = null;
    kotlinx.coroutines.flow.MutableStateFlow vmSfTimeColorGet = null;
    java.lang.Boolean vmSfExpiredQrCodeValue = null;
    boolean vmSfExpiredQrCodeSafeUnboxBoolean = false;
    java.lang.String vmSfRemainTimeValue = null;
    Bitmap vmSfQrCodeGetValue = null;
    java.lang.Integer vmSfTimeColorValue = null;

    // Each nested mask is one flow's own bit plus bit 4 (new view model) and bit 5 (full rebind).
    // For example, if only sfTimeColor changed, dirtyFlags is 4: 4 & 0x34 is non-zero while 0x31,
    // 0x32 and 0x38 give zero, so only the color is read and written.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        // read viewModel.sfRemainTime
        vmSfRemainTimeGet = ((viewModel != null) ? viewModel.getSfRemainTime() : null);
        // Registers this flow in slot 0 so its later values return through onFieldChange with
        // localFieldId 0. Without a view model, null is passed.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSfRemainTimeGet);
        if (vmSfRemainTimeGet != null) {
          vmSfRemainTimeValue = (String) vmSfRemainTimeGet.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        // read viewModel.sfQrCode
        vmSfQrCodeGet = ((viewModel != null) ? viewModel.getSfQrCode() : null);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSfQrCodeGet);
        if (vmSfQrCodeGet != null) {
          vmSfQrCodeGetValue = (Bitmap) vmSfQrCodeGet.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        // read viewModel.sfTimeColor
        vmSfTimeColorGet = ((viewModel != null) ? viewModel.getSfTimeColor() : null);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmSfTimeColorGet);
        if (vmSfTimeColorGet != null) {
          vmSfTimeColorValue = (Integer) vmSfTimeColorGet.getValue();
        }
        // safeUnbox turns a null Integer into 0, so a missing view model still yields an int
        // color.
        vmSfTimeColorSafeUnboxInteger = ViewDataBinding.safeUnbox(vmSfTimeColorValue);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        // read viewModel.sfExpiredQrCode
        vmSfExpiredQrCodeGet = ((viewModel != null) ? viewModel.getSfExpiredQrCode() : null);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmSfExpiredQrCodeGet);
        if (vmSfExpiredQrCodeGet != null) {
          vmSfExpiredQrCodeValue = (Boolean) vmSfExpiredQrCodeGet.getValue();
        }
        // A null Boolean becomes false before it reaches setVisibleIf.
        vmSfExpiredQrCodeSafeUnboxBoolean = ViewDataBinding.safeUnbox(vmSfExpiredQrCodeValue);
      }
    }
    // Only a full rebind sets the listener, so it is attached after construction or invalidateAll,
    // not on flow changes.
    if ((dirtyFlags & 0x20L) != 0) {

      this.ibQrRefresh.setOnClickListener(mClickListener);
    }
    // Write masks equal the read masks above, so a view is written only in a pass where its value
    // was just read.
    if ((dirtyFlags & 0x32L) != 0) {

      BindingAdaptersKt.setImgBitmap(this.ivQrCode, vmSfQrCodeGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      BindingAdaptersKt.setVisibleIf(this.tvExpiredQrCode, vmSfExpiredQrCodeSafeUnboxBoolean);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.tvRemainTime, vmSfRemainTimeValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.tvRemainTime.setTextColor(vmSfTimeColorSafeUnboxInteger);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    SimpleAttdSettingViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    // Clicks are ignored while no view model is set, and sourceId is not consulted.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.getCenterToken();
    }
  }
  // dirtyFlags: bits 0-3 mark the four state flows, bit 4 the view model, bit 5 a full rebind
  public long mDirtyFlags = -1L;

  static {

    // Slots 5 to 17 are the id-only views handed to the superclass constructor; none of them is
    // written in executeBindings.
    SparseIntArray sIncludesViewsWithIds = new SparseIntArray();
      sIncludesViewsWithIds.put(ViewIds.included_toolbar, 5);
      sIncludesViewsWithIds.put(ViewIds.layout_container, 6);
      sIncludesViewsWithIds.put(ViewIds.layout_image_container, 7);
      sIncludesViewsWithIds.put(ViewIds.guide_center, 8);
      sIncludesViewsWithIds.put(ViewIds.layout_info_container, 9);
      sIncludesViewsWithIds.put(ViewIds.layout_how_to_use, 10);
      sIncludesViewsWithIds.put(ViewIds.tv_use_desc1, 11);
      sIncludesViewsWithIds.put(ViewIds.tv_use_desc2, 12);
      sIncludesViewsWithIds.put(ViewIds.layout_caution, 13);
      sIncludesViewsWithIds.put(ViewIds.tv_caution_desc1, 14);
      sIncludesViewsWithIds.put(ViewIds.tv_caution_desc2, 15);
      sIncludesViewsWithIds.put(ViewIds.tv_caution_desc3, 16);
      sIncludesViewsWithIds.put(ViewIds.tv_caution_desc4, 17);
    sViewsWithIds = sIncludesViewsWithIds;

  }
}
