/*
 * Holds a border view and two text buttons, named for cancelling a schedule and for sending now,
 * bound to a bottom-buttons layout with no variables. Unlike the other bindings here, its
 * constructor takes the view first and the binding component last. Every static inflate and bind
 * overload targets the same layout resource, with the short forms supplying the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class LayoutScheduleEditBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView btnCancelScheduled;

  @NonNull
  public final TextView btnSendNow;

  public LayoutScheduleEditBinding(View view, View border, TextView btnCancelScheduled, TextView btnSendNow,
      DataBindingComponent component) {
    // Zero observable local fields. The component is cast to Object to select the matching
    // superclass constructor.
    super((Object) component, view, 0);
    this.border = border;
    this.btnCancelScheduled = btnCancelScheduled;
    this.btnSendNow = btnSendNow;
  }

  @NonNull
  public static LayoutScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one used in bind, so that both factory paths yield this
    // binding type.
    return ViewDataBinding.<LayoutScheduleEditBinding>inflateInternal(inflater, LayoutResourceIds.layout_bottom_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScheduleEditBinding>inflateInternal(inflater, LayoutResourceIds.layout_bottom_buttons, null, false, component);
  }

  public static LayoutScheduleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScheduleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library builds this binding type for the given layout id.
    return (LayoutScheduleEditBinding)bind(component, view, LayoutResourceIds.layout_bottom_buttons);
  }
}
