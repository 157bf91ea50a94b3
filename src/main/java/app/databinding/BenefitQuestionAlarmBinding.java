/*
 * Gives typed access to the views of the layout_question_alarm_setting layout, so callers don't
 * repeat lookups. inflate builds the view tree and always passes its root to bind. bind finds each
 * required child by ID in a fixed order and wraps the included child in its own
 * SystemAlarmEnableBinding. The binding is built only after every lookup succeeds. The first
 * absent ID stops the search and raises a NullPointerException that names that ID's resource.
 * getRoot returns the same top-level ConstraintLayout that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * Instances don't change after construction: every field is final and set once by the constructor,
 * which bind calls only after all lookups have succeeded.
 */
public final class BenefitQuestionAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View barrier;

  @NonNull
  public final Barrier barrierBtAlarm;

  /**
   * Holds a nested binding rather than a plain View, so the included layout's own children are
   * reachable through it.
   */
  @NonNull
  public final SystemAlarmEnableBinding includedDeviceAlarmEnable;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivQuizOpenTime;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutQuizAlarmSetting;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final SwitchCompat swAlarm;

  @NonNull
  public final AppCompatTextView tvQuizAlarmDesc;

  @NonNull
  public final AppCompatTextView tvQuizAlarmTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSwitchWrapper;

  public BenefitQuestionAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull View barrier,
      @NonNull Barrier barrierBtAlarm, @NonNull SystemAlarmEnableBinding includedDeviceAlarmEnable,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivQuizOpenTime,
      @NonNull ConstraintLayout layoutNotice, @NonNull ConstraintLayout layoutQuizAlarmSetting,
      @NonNull ConstraintLayout layoutToolbar, @NonNull SwitchCompat swAlarm,
      @NonNull AppCompatTextView tvQuizAlarmDesc, @NonNull AppCompatTextView tvQuizAlarmTitle,
      @NonNull View viewDivider, @NonNull View viewSwitchWrapper) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierBtAlarm = barrierBtAlarm;
    this.includedDeviceAlarmEnable = includedDeviceAlarmEnable;
    this.ivBack = ivBack;
    this.ivQuizOpenTime = ivQuizOpenTime;
    this.layoutNotice = layoutNotice;
    this.layoutQuizAlarmSetting = layoutQuizAlarmSetting;
    this.layoutToolbar = layoutToolbar;
    this.swAlarm = swAlarm;
    this.tvQuizAlarmDesc = tvQuizAlarmDesc;
    this.tvQuizAlarmTitle = tvQuizAlarmTitle;
    this.viewDivider = viewDivider;
    this.viewSwitchWrapper = viewSwitchWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitQuestionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitQuestionAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand afterwards, so root stays the
    // inflated layout and not the parent, which bind needs. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(LayoutResourceIds.layout_question_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitQuestionAlarmBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after an early exit it still names the view that was
    // missing.
    int id;
    // Labeled block used as a jump target: any break skips the return and falls through to the
    // error path below.
    missingId: {
      id = ViewIds.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.barrier_bt_alarm;
      Barrier barrierBtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtAlarm == null) {
        break missingId;
      }

      id = ViewIds.included_device_alarm_enable;
      View includedDeviceAlarmEnable = ViewBindings.findChildViewById(rootView, id);
      if (includedDeviceAlarmEnable == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so the nested binding is ready before
      // the outer one is built.
      SystemAlarmEnableBinding binding_includedDeviceAlarmEnable = SystemAlarmEnableBinding.bind(includedDeviceAlarmEnable);

      id = ViewIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_quiz_open_time;
      ImageView ivQuizOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizOpenTime == null) {
        break missingId;
      }

      id = ViewIds.layout_notice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = ViewIds.layout_quiz_alarm_setting;
      ConstraintLayout layoutQuizAlarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizAlarmSetting == null) {
        break missingId;
      }

      id = ViewIds.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = ViewIds.sw_alarm;
      SwitchCompat swAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swAlarm == null) {
        break missingId;
      }

      id = ViewIds.tv_quiz_alarm_desc;
      AppCompatTextView tvQuizAlarmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizAlarmDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_quiz_alarm_title;
      AppCompatTextView tvQuizAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizAlarmTitle == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.view_switch_wrapper;
      View viewSwitchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchWrapper == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new BenefitQuestionAlarmBinding((ConstraintLayout) rootView, barrier, barrierBtAlarm,
          binding_includedDeviceAlarmEnable, ivBack, ivQuizOpenTime, layoutNotice,
          layoutQuizAlarmSetting, layoutToolbar, swAlarm, tvQuizAlarmDesc, tvQuizAlarmTitle,
          viewDivider, viewSwitchWrapper);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message; for example, a missing sw_alarm is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
