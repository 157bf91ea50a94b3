/*
 * Holds the views of the attendance notification setting screen and its view model, and offers
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal with the
 * same layout id, and bind checks a view against that id as well. The overloads without a
 * component use DataBindingUtil's default component. setViewModel is left to a subclass, and
 * getViewModel reads the shared mViewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel;

/**
 * Abstract binding for the attendance notification setting layout; AttendanceNotificationBinding
 * supplies setViewModel and the bindings that read mViewModel.
 */
public abstract class AttendanceNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final View absentNotificationInfoBackgroundView;

  @NonNull
  public final TextView absentNotificationInfoDescriptionTextView;

  @NonNull
  public final TextView absentNotificationInfoTitleTextView;

  @NonNull
  public final TextView attendanceNotificationDenialWarningTextView;

  @NonNull
  public final SwitchCompat attendanceNotificationSettingSwitch;

  @NonNull
  public final View attendanceNotificationSettingSwitchBackgroundView;

  @NonNull
  public final TextView attendanceNotificationSettingSwitchDescriptionTextView;

  @NonNull
  public final TextView attendanceNotificationSettingSwitchTitleTextView;

  /**
   * Unlike the other views it is marked nullable, so callers need a null check before they use it.
   */
  @Nullable
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Held here so getViewModel can return it; it is null until setViewModel is called.
   */
  public AttendanceNotificationSettingViewModel mViewModel;

  /**
   * Stores each view as passed, without checks. The final fields never change after this.
   */
  public AttendanceNotificationSettingBinding(DataBindingComponent component, View view,
      View absentNotificationInfoBackgroundView, TextView absentNotificationInfoDescriptionTextView,
      TextView absentNotificationInfoTitleTextView, TextView attendanceNotificationDenialWarningTextView,
      SwitchCompat attendanceNotificationSettingSwitch, View attendanceNotificationSettingSwitchBackgroundView,
      TextView attendanceNotificationSettingSwitchDescriptionTextView,
      TextView attendanceNotificationSettingSwitchTitleTextView, ToolbarBinding includedToolbar,
      ScrollView scrollView) {
    // One observed field: the view model's attendanceNotificationChecked flow.
    super((Object) component, view, 1);
    this.absentNotificationInfoBackgroundView = absentNotificationInfoBackgroundView;
    this.absentNotificationInfoDescriptionTextView = absentNotificationInfoDescriptionTextView;
    this.absentNotificationInfoTitleTextView = absentNotificationInfoTitleTextView;
    this.attendanceNotificationDenialWarningTextView = attendanceNotificationDenialWarningTextView;
    this.attendanceNotificationSettingSwitch = attendanceNotificationSettingSwitch;
    this.attendanceNotificationSettingSwitchBackgroundView = attendanceNotificationSettingSwitchBackgroundView;
    this.attendanceNotificationSettingSwitchDescriptionTextView = attendanceNotificationSettingSwitchDescriptionTextView;
    this.attendanceNotificationSettingSwitchTitleTextView = attendanceNotificationSettingSwitchTitleTextView;
    this.includedToolbar = includedToolbar;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable AttendanceNotificationSettingViewModel viewModel);

  @Nullable
  public AttendanceNotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttendanceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and ends in inflateInternal through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttendanceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated layout is added to root.
    return ViewDataBinding.<AttendanceNotificationSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_attendance_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttendanceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceNotificationSettingBinding>inflateInternal(inflater, LayoutResourceIds.activity_attendance_notification_setting, null, false, component);
  }

  /**
   * view must be the root of the attendance notification setting layout that this binding checks
   * against.
   */
  public static AttendanceNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this abstract type, so the concrete instance is whatever
    // type the superclass creates for this layout id.
    return (AttendanceNotificationSettingBinding)bind(component, view, LayoutResourceIds.activity_attendance_notification_setting);
  }
}
