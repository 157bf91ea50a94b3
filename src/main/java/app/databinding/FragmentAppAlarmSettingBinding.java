/*
 * Declares the data-binding holder for the app alarm settings screen. It keeps final fields for
 * its time buttons, its setting rows as LinearLayouts, their status images and two labels, plus
 * one bound AlarmSettingViewModel2. The class is abstract, so setViewModel is left to a concrete
 * subclass, while getViewModel returns the public mViewModel field as it stands. Every inflate and
 * bind overload passes the fragment_app_alarm_setting layout id to the static ViewDataBinding
 * helpers, using DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel2;

public abstract class FragmentAppAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final ImageView imgNightOff;

  @NonNull
  public final ImageView imgNoticeCommentOff;

  @NonNull
  public final ImageView imgPush;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgVibrate;

  @NonNull
  public final LinearLayout layoutAlarmReceive;

  @NonNull
  public final LinearLayout layoutInitNotificationSetting;

  @NonNull
  public final LinearLayout layoutNightOff;

  @NonNull
  public final LinearLayout layoutNoticeCommentOff;

  @NonNull
  public final LinearLayout layoutPush;

  @NonNull
  public final LinearLayout layoutPushTest;

  @NonNull
  public final LinearLayout layoutReminder;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final LinearLayout layoutVibrate;

  @NonNull
  public final TextView lblSoundOrDefault;

  @NonNull
  public final TextView lblVibrateOrComment;

  /**
   * Backing value for getViewModel. It is public and nothing in this class assigns it, so it reads
   * null until something does.
   */
  public AlarmSettingViewModel2 mViewModel;

  public FragmentAppAlarmSettingBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnEndTime, Button btnStartTime, ImageView imgNightOff,
      ImageView imgNoticeCommentOff, ImageView imgPush, ImageView imgSound, ImageView imgVibrate,
      LinearLayout layoutAlarmReceive, LinearLayout layoutInitNotificationSetting,
      LinearLayout layoutNightOff, LinearLayout layoutNoticeCommentOff, LinearLayout layoutPush,
      LinearLayout layoutPushTest, LinearLayout layoutReminder, LinearLayout layoutSound,
      LinearLayout layoutVibrate, TextView lblSoundOrDefault, TextView lblVibrateOrComment) {
    // A local observable field count of 0, so ViewDataBinding sets aside no slots for observable
    // fields in this binding.
    super((Object) _bindingComponent, _root, 0);
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.imgNightOff = imgNightOff;
    this.imgNoticeCommentOff = imgNoticeCommentOff;
    this.imgPush = imgPush;
    this.imgSound = imgSound;
    this.imgVibrate = imgVibrate;
    this.layoutAlarmReceive = layoutAlarmReceive;
    this.layoutInitNotificationSetting = layoutInitNotificationSetting;
    this.layoutNightOff = layoutNightOff;
    this.layoutNoticeCommentOff = layoutNoticeCommentOff;
    this.layoutPush = layoutPush;
    this.layoutPushTest = layoutPushTest;
    this.layoutReminder = layoutReminder;
    this.layoutSound = layoutSound;
    this.layoutVibrate = layoutVibrate;
    this.lblSoundOrDefault = lblSoundOrDefault;
    this.lblVibrateOrComment = lblVibrateOrComment;
  }

  /**
   * Abstract: what storing the model and refreshing the views involve is decided by the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable AlarmSettingViewModel2 viewModel);

  @Nullable
  public AlarmSettingViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument inflate with the default component, so the view is inflated with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before going to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the inflated tree.
    return ViewDataBinding.<FragmentAppAlarmSettingBinding>inflateInternal(inflater, LayoutResourceIds.fragment_app_alarm_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAppAlarmSettingBinding>inflateInternal(inflater, LayoutResourceIds.fragment_app_alarm_setting, null, false, component);
  }

  public static FragmentAppAlarmSettingBinding bind(@NonNull View view) {
    // For a view that is already inflated; it only fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppAlarmSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id, so the cast holds only when view was inflated
    // from fragment_app_alarm_setting.
    return (FragmentAppAlarmSettingBinding)bind(component, view, LayoutResourceIds.fragment_app_alarm_setting);
  }
}
