/*
 * Abstract data-binding class for the activity_qr_attd_setting layout. It exposes the QR image, a
 * refresh control, the countdown and expiry texts, the caution and how-to text blocks, their
 * containers, and an included toolbar binding, plus a QrAttdSettingViewModel variable. The
 * constructor only stores the views it is given; a concrete subclass must implement setViewModel.
 * Every factory overload ends in inflateInternal or bind with the same layout id, and uses
 * DataBindingUtil's default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel;
import com.dradalia.talsaro.widget.textview.IndentTextView;

public abstract class QrAttdSettingBinding extends ViewDataBinding {

  /**
   * Returned by getViewModel; it stays null until a setViewModel implementation assigns it.
   */
  public QrAttdSettingViewModel mViewModel;

  public final AppCompatTextView ibQrRefresh;

  /**
   * A nested binding for the included toolbar, stored exactly as passed in, unlike the plain views
   * around it.
   */
  public final ToolbarBinding includedToolbar;

  public final AppCompatImageView ivQrCode;

  public final LinearLayoutCompat layoutCaution;

  public final ConstraintLayout layoutContainer;

  public final LinearLayoutCompat layoutHowToUse;

  public final ConstraintLayout layoutImageContainer;

  public final ConstraintLayout layoutInfoContainer;

  /**
   * The four caution views and the two use views below are IndentTextView rather than
   * AppCompatTextView.
   */
  public final IndentTextView tvCautionDesc1;

  public final IndentTextView tvCautionDesc2;

  public final IndentTextView tvCautionDesc3;

  public final IndentTextView tvCautionDesc4;

  public final AppCompatTextView tvExpiredQrCode;

  public final AppCompatTextView tvRemainTime;

  public final IndentTextView tvUseDesc1;

  public final IndentTextView tvUseDesc2;

  public QrAttdSettingBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView ibQrRefresh, ToolbarBinding includedToolbar, AppCompatImageView ivQrCode,
      LinearLayoutCompat layoutCaution, ConstraintLayout layoutContainer,
      LinearLayoutCompat layoutHowToUse, ConstraintLayout layoutImageContainer,
      ConstraintLayout layoutInfoContainer, IndentTextView tvCautionDesc1,
      IndentTextView tvCautionDesc2, IndentTextView tvCautionDesc3, IndentTextView tvCautionDesc4,
      AppCompatTextView tvExpiredQrCode, AppCompatTextView tvRemainTime,
      IndentTextView tvUseDesc1, IndentTextView tvUseDesc2) {
    // 4 reserves four observable local-field slots for the subclass. Bindings in this package that
    // observe nothing pass 0 here.
    super((Object) _bindingComponent, _root, 4);
    this.ibQrRefresh = ibQrRefresh;
    this.includedToolbar = includedToolbar;
    this.ivQrCode = ivQrCode;
    this.layoutCaution = layoutCaution;
    this.layoutContainer = layoutContainer;
    this.layoutHowToUse = layoutHowToUse;
    this.layoutImageContainer = layoutImageContainer;
    this.layoutInfoContainer = layoutInfoContainer;
    this.tvCautionDesc1 = tvCautionDesc1;
    this.tvCautionDesc2 = tvCautionDesc2;
    this.tvCautionDesc3 = tvCautionDesc3;
    this.tvCautionDesc4 = tvCautionDesc4;
    this.tvExpiredQrCode = tvExpiredQrCode;
    this.tvRemainTime = tvRemainTime;
    this.tvUseDesc1 = tvUseDesc1;
    this.tvUseDesc2 = tvUseDesc2;
  }

  public abstract void setViewModel(@Nullable QrAttdSettingViewModel viewModel);

  @Nullable
  public QrAttdSettingViewModel getViewModel() {
    return mViewModel;
  }

  public static QrAttdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the call lands in the overload that inflates with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets the root supply layout params without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths read the same layout resource, so every binding they return has the same
    // view set.
    return ViewDataBinding.<QrAttdSettingBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_qr_attd_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrAttdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<QrAttdSettingBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_qr_attd_setting, null, false, component);
  }

  public static QrAttdSettingBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrAttdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the given view; the layout id decides which binding type is
    // produced for the cast.
    return (QrAttdSettingBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_qr_attd_setting);
  }
}
