/*
 * Gives typed access to the views of the QR attendance bottom sheet layout
 * (layout_qr_attd_bottom_sheet), and carries one binding variable, a QrAttdBottomSheet controller.
 * Views come from the static inflate methods, or from bind when a view has already been inflated.
 * Both paths go through ViewDataBinding with a binding component, and the overloads that take no
 * component use the default one. A concrete subclass implements setController, and getController
 * reads the shared mController field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet;

public abstract class AbstractQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ibQrRefresh;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat layoutImageContainer;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvExpiredQrCode;

  @NonNull
  public final AppCompatTextView tvQrTitle;

  @NonNull
  public final AppCompatTextView tvRemainTime;

  /**
   * Written by the subclass's setController. It stays null until a controller is set, and
   * getController returns it as stored.
   */
  public QrAttdBottomSheet mController;

  public AbstractQrCodeBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView ibQrRefresh, AppCompatImageView ivQrCode,
      LinearLayoutCompat layoutImageContainer, AppCompatTextView tvAttention,
      AppCompatTextView tvClose, AppCompatTextView tvExpiredQrCode, AppCompatTextView tvQrTitle,
      AppCompatTextView tvRemainTime) {
    // The last argument is the number of local observable-field slots the base class reserves for
    // this binding, here four.
    super((Object) _bindingComponent, _root, 4);
    this.ibQrRefresh = ibQrRefresh;
    this.ivQrCode = ivQrCode;
    this.layoutImageContainer = layoutImageContainer;
    this.tvAttention = tvAttention;
    this.tvClose = tvClose;
    this.tvExpiredQrCode = tvExpiredQrCode;
    this.tvQrTitle = tvQrTitle;
    this.tvRemainTime = tvRemainTime;
  }

  public abstract void setController(@Nullable QrAttdBottomSheet controller);

  @Nullable
  public QrAttdBottomSheet getController() {
    return mController;
  }

  @NonNull
  public static AbstractQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated root layout parameters from
    // that parent, without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractQrCodeBinding>inflateInternal(inflater, R.layout.layout_qr_attd_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AbstractQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractQrCodeBinding>inflateInternal(inflater, R.layout.layout_qr_attd_bottom_sheet, null, false, component);
  }

  public static AbstractQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_qr_attd_bottom_sheet. The base bind returns a
    // ViewDataBinding, so the result is cast to this type.
    return (AbstractQrCodeBinding)bind(component, view, R.layout.layout_qr_attd_bottom_sheet);
  }
}
