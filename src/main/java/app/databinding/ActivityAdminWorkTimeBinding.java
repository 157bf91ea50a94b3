/*
 * Holds typed references to the views of the work-time admin screen layout, including a nested
 * binding for an included toolbar, and offers static factories that inflate that layout or bind an
 * existing view to it. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated ones. Those hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityAdminWorkTimeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddTime;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout layoutStateOn;

  @NonNull
  public final LinearLayout layoutTimeList;

  @NonNull
  public final TextView lblAutoAnswer;

  @NonNull
  public final TextView lblAutoAnswerDesc;

  @NonNull
  public final TextView lblWorkTimeMax;

  @NonNull
  public final TextView lblWorkTimeMessage;

  @NonNull
  public final TextView lblWorkTimeMessageTitle;

  @NonNull
  public final ScrollView scrollView;

  public ActivityAdminWorkTimeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgState, ToolbarBinding includedToolbar, LinearLayout layoutAddTime,
      LinearLayout layoutState, LinearLayout layoutStateOn, LinearLayout layoutTimeList,
      TextView lblAutoAnswer, TextView lblAutoAnswerDesc, TextView lblWorkTimeMax,
      TextView lblWorkTimeMessage, TextView lblWorkTimeMessageTitle, ScrollView scrollView) {
    // The 0 tells ViewDataBinding that this type observes no local fields of its own; it only
    // stores the views a subclass passes in, each annotated as non-null.
    super((Object) _bindingComponent, _root, 0);
    this.imgState = imgState;
    this.includedToolbar = includedToolbar;
    this.layoutAddTime = layoutAddTime;
    this.layoutState = layoutState;
    this.layoutStateOn = layoutStateOn;
    this.layoutTimeList = layoutTimeList;
    this.lblAutoAnswer = lblAutoAnswer;
    this.lblAutoAnswerDesc = lblAutoAnswerDesc;
    this.lblWorkTimeMax = lblWorkTimeMax;
    this.lblWorkTimeMessage = lblWorkTimeMessage;
    this.lblWorkTimeMessageTitle = lblWorkTimeMessageTitle;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityAdminWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply and the caller must attach
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminWorkTimeBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_work_time, null, false, component);
  }

  @NonNull
  public static ActivityAdminWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; when attachToRoot is true
    // the new view is also added to root, as LayoutInflater does.
    return ViewDataBinding.<ActivityAdminWorkTimeBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_work_time, root, attachToRoot, component);
  }

  public static ActivityAdminWorkTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminWorkTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding runtime pick the binding class for view; the cast assumes
    // that class is this type or a subclass of it.
    return (ActivityAdminWorkTimeBinding)bind(component, view, LayoutResourceIds.activity_admin_work_time);
  }
}
