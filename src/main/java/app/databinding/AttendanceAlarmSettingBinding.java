/*
 * Declares the typed view fields for the activity_attendance_alarm_setting data-binding layout and
 * the static factories that create the binding. The class is abstract: inflate and bind pass the
 * layout id to the data-binding runtime, which constructs the generated concrete subclass and
 * hands the views it found to this constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component, so every path ends in inflateInternal or the protected
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AttendanceAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutSetDate;

  @NonNull
  public final LinearLayout layoutSetTime;

  @NonNull
  public final TextView lblSetDate;

  @NonNull
  public final TextView lblSetTime;

  @NonNull
  public final SwitchCompat switchUseAlarm;

  public AttendanceAlarmSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, LinearLayout layoutSetDate, LinearLayout layoutSetTime,
      TextView lblSetDate, TextView lblSetTime, SwitchCompat switchUseAlarm) {
    // The final 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.includedToolbar = includedToolbar;
    this.layoutSetDate = layoutSetDate;
    this.layoutSetTime = layoutSetTime;
    this.lblSetDate = lblSetDate;
    this.lblSetTime = lblSetTime;
    this.switchUseAlarm = switchUseAlarm;
  }

  public static AttendanceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AttendanceAlarmSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot is passed through,
    // so the root is added to the parent only when asked.
    return ViewDataBinding.<AttendanceAlarmSettingBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_attendance_alarm_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static AttendanceAlarmSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from the layout id; the cast holds only when the view
    // was inflated from this layout.
    return (AttendanceAlarmSettingBinding) bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_attendance_alarm_setting);
  }

  public static AttendanceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument path with no parent and no attachment.
    return ViewDataBinding.<AttendanceAlarmSettingBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_attendance_alarm_setting, null, false, component);
  }
}
