/*
 * Binds the pin-notice settings screen to a PinNoticeSettingViewModel. It exposes the included
 * toolbar's own binding, two SwitchCompat toggles with their row views, and the title, sub-title
 * and end date and time TextViews. All static inflate and bind overloads resolve
 * activity_pin_notice_setting through ViewDataBinding, filling in DataBindingUtil's default
 * component when none is passed, and hand back a concrete subclass. That subclass implements
 * setViewModel; getViewModel only returns the viewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel;

public abstract class PinNoticeSettingBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout, so its views are reached through this object
   * rather than directly on the root.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final SwitchCompat pinNoticeEndTimeSettingSwitch;

  @NonNull
  public final View pinNoticeEndTimeSettingView;

  @NonNull
  public final SwitchCompat pinNoticeSettingSwitch;

  @NonNull
  public final View pinNoticeSettingView;

  @NonNull
  public final TextView tvPinNoticeEndDate;

  @NonNull
  public final TextView tvPinNoticeEndTime;

  @NonNull
  public final TextView tvPinNoticeEndTimeSettingSubView;

  @NonNull
  public final TextView tvPinNoticeEndTimeSettingTitleView;

  @NonNull
  public final TextView tvPinNoticeSettingSubView;

  @NonNull
  public final TextView tvPinNoticeSettingTitleView;

  public PinNoticeSettingViewModel viewModel;

  public PinNoticeSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, SwitchCompat pinNoticeEndTimeSettingSwitch,
      View pinNoticeEndTimeSettingView, SwitchCompat pinNoticeSettingSwitch,
      View pinNoticeSettingView, TextView tvPinNoticeEndDate, TextView tvPinNoticeEndTime,
      TextView tvPinNoticeEndTimeSettingSubView, TextView tvPinNoticeEndTimeSettingTitleView,
      TextView tvPinNoticeSettingSubView, TextView tvPinNoticeSettingTitleView) {
    // Four observable local fields are reserved for the layout's expressions.
    super((Object) _bindingComponent, _root, 4);
    this.includedToolbar = includedToolbar;
    this.pinNoticeEndTimeSettingSwitch = pinNoticeEndTimeSettingSwitch;
    this.pinNoticeEndTimeSettingView = pinNoticeEndTimeSettingView;
    this.pinNoticeSettingSwitch = pinNoticeSettingSwitch;
    this.pinNoticeSettingView = pinNoticeSettingView;
    this.tvPinNoticeEndDate = tvPinNoticeEndDate;
    this.tvPinNoticeEndTime = tvPinNoticeEndTime;
    this.tvPinNoticeEndTimeSettingSubView = tvPinNoticeEndTimeSettingSubView;
    this.tvPinNoticeEndTimeSettingTitleView = tvPinNoticeEndTimeSettingTitleView;
    this.tvPinNoticeSettingSubView = tvPinNoticeSettingSubView;
    this.tvPinNoticeSettingTitleView = tvPinNoticeSettingTitleView;
  }

  public abstract void setViewModel(@Nullable PinNoticeSettingViewModel viewModel);

  /**
   * Returns null until a view model has been assigned.
   */
  @Nullable
  public PinNoticeSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PinNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when the screen is placed inside a parent; the default component is looked up again on
    // each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated layout even when that layout is attached to root.
    return ViewDataBinding.<PinNoticeSettingBinding>inflateInternal(inflater, R.layout.activity_pin_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PinNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached variant; the caller must add getRoot to a window or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinNoticeSettingBinding>inflateInternal(inflater, R.layout.activity_pin_notice_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_pin_notice_setting; the layout id chooses which
   * binding class is created.
   */
  public static PinNoticeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinNoticeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id mapping to a PinNoticeSettingBinding subclass.
    return (PinNoticeSettingBinding)bind(component, view, R.layout.activity_pin_notice_setting);
  }
}
