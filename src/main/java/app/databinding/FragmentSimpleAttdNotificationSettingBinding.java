/*
 * Base data-binding class for the fragment_simple_attd_notification_setting layout. It holds three
 * included SwitchMenuItemBinding rows, a header layout, a class-name label and the current view
 * model. Its static inflate and bind factories all end in ViewDataBinding's inflateInternal or
 * bind for that layout. The overloads without a component use DataBindingUtil's default component.
 * Subclasses implement setViewModel and store the value in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel;

public abstract class FragmentSimpleAttdNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMenuItemBinding includedAttendanceNotificationSetting;

  @NonNull
  public final SwitchMenuItemBinding includedClassEndNotificationSetting;

  @NonNull
  public final SwitchMenuItemBinding includedKeypadAttdNotificationSetting;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvClassName;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  public SimpleAttdNotificationSettingViewModel mViewModel;

  public FragmentSimpleAttdNotificationSettingBinding(DataBindingComponent _bindingComponent, View _root,
      SwitchMenuItemBinding includedAttendanceNotificationSetting,
      SwitchMenuItemBinding includedClassEndNotificationSetting,
      SwitchMenuItemBinding includedKeypadAttdNotificationSetting,
      ConstraintLayout layoutHeader, AppCompatTextView tvClassName) {
    // The last argument reserves one observable-field slot for the subclass's change
    // registrations.
    super((Object) _bindingComponent, _root, 1);
    this.includedAttendanceNotificationSetting = includedAttendanceNotificationSetting;
    this.includedClassEndNotificationSetting = includedClassEndNotificationSetting;
    this.includedKeypadAttdNotificationSetting = includedKeypadAttdNotificationSetting;
    this.layoutHeader = layoutHeader;
    this.tvClassName = tvClassName;
  }

  public abstract void setViewModel(@Nullable SimpleAttdNotificationSettingViewModel viewModel);

  @Nullable
  public SimpleAttdNotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentSimpleAttdNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_simple_attd_notification_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleAttdNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_simple_attd_notification_setting, root, attachToRoot, component);
  }

  public static FragmentSimpleAttdNotificationSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleAttdNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library creates for this layout id on the given view.
    return (FragmentSimpleAttdNotificationSettingBinding)bind(component, view, R.layout.fragment_simple_attd_notification_setting);
  }
}
