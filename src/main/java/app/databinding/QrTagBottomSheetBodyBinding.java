/*
 * Data-binding holder for the QR tag bottom sheet body: a confirm button, a child tag input, a
 * profile image, and labels for reader location, name and unique key. It also carries one
 * QRScanTagViewModel variable. Callers inflate or bind it, then supply the view model through
 * setViewModel, whose body belongs to the concrete subclass. getViewModel just returns the stored
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel;

public abstract class QrTagBottomSheetBodyBinding extends ViewDataBinding {
  public final TextView btnConfirm;

  public final EditText edtChildTag;

  public final ImageView imgProfile;

  public final TextView lblLocatedReader;

  public final TextView lblName;

  public final TextView lblUniqueKey;

  /**
   * Null until assigned; getViewModel returns it as is.
   */
  public QRScanTagViewModel mViewModel;

  public QrTagBottomSheetBodyBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnConfirm, EditText edtChildTag, ImageView imgProfile, TextView lblLocatedReader,
      TextView lblName, TextView lblUniqueKey) {
    // The view model is a plain variable here, and zero observable local-field slots are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.edtChildTag = edtChildTag;
    this.imgProfile = imgProfile;
    this.lblLocatedReader = lblLocatedReader;
    this.lblName = lblName;
    this.lblUniqueKey = lblUniqueKey;
  }

  /**
   * Abstract, so the concrete subclass returned by inflate or bind decides how the value is stored
   * and applied.
   */
  public abstract void setViewModel(QRScanTagViewModel viewModel);

  public QRScanTagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both non-deprecated inflate overloads fill in DataBindingUtil's default component and delegate
   * to the deprecated ones that take it as an Object.
   */
  public static QrTagBottomSheetBodyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QrTagBottomSheetBodyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrTagBottomSheetBodyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Both deprecated inflate overloads use the same layout resource id, so that id must change in
    // both places together.
    return ViewDataBinding.<QrTagBottomSheetBodyBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_attd_man_qr_tag_bottom_sheet_body, parent, attachToParent, component);
  }

  @Deprecated
  public static QrTagBottomSheetBodyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<QrTagBottomSheetBodyBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_attd_man_qr_tag_bottom_sheet_body, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout with the default component instead of inflating a
   * new one.
   */
  public static QrTagBottomSheetBodyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrTagBottomSheetBodyBinding bind(View view, Object component) {
    return (QrTagBottomSheetBodyBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.layout_attd_man_qr_tag_bottom_sheet_body);
  }
}
