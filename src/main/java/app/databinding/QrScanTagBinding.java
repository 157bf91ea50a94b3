/*
 * Concrete binding for the QR tag bottom sheet body: it places the profile image, the three
 * labels, the tag input and the confirm button into the parent's fields, and it accepts a
 * QRScanTagViewModel. No expressions are bound, so the stored model and the dirty flags are the
 * only state. executeBindings just clears those flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel;

public final class QrScanTagBinding extends QrTagBottomSheetBodyBinding {
  /**
   * Slot table for mapBindings: six ids fill slots 1 to 6 and the root takes slot 0, hence the
   * size of 7 below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.img_profile, 1);
    sViewsWithIds.put(ViewIds.lbl_name, 2);
    sViewsWithIds.put(ViewIds.lbl_unique_key, 3);
    sViewsWithIds.put(ViewIds.lbl_located_reader, 4);
    sViewsWithIds.put(ViewIds.edt_child_tag, 5);
    sViewsWithIds.put(ViewIds.btn_confirm, 6);
  }

  public long mDirtyFlags;

  public QrScanTagBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
  }

  private QrScanTagBinding(DataBindingComponent component, View view, Object[] tempBindings) {
    // The casts follow the parent constructor's parameter order, starting with slot 6
    // (btn_confirm) and then slot 5 (edt_child_tag).
    super(component, view, (TextView) tempBindings[6], (EditText) tempBindings[5], (ImageView) tempBindings[1], (TextView) tempBindings[4], (TextView) tempBindings[2], (TextView) tempBindings[3]);
    this.mDirtyFlags = -1L;
    ((LinearLayout) tempBindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind and stays set, so hasPendingBindings stays true until
      // executeBindings clears it.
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

  /**
   * Only variable id 21 is accepted, and it is routed to setViewModel. Any other id returns false,
   * so the caller knows the value was not applied.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (21 == variableId) {
      setViewModel((QRScanTagViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QRScanTagViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
