/*
 * Holds typed references to the views of the date picker layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding with the same layout id, LayoutResourceIds.view_date_picker.
 * The overloads without a component argument pass DataBindingUtil's default component. The class
 * is abstract, so instances come only as the concrete binding that inflateInternal or bind returns
 * for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class DatePickerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBorderView;

  @NonNull
  public final View bottomEmptyView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final View topBorderView;

  @NonNull
  public final ConstraintLayout viewDatePickerBackgroundConstraintLayout;

  @NonNull
  public final ConstraintLayout viewDatePickerContentConstraintLayout;

  public DatePickerBinding(@Nullable DataBindingComponent component, @NonNull View root_,
      View bottomBorderView, View bottomEmptyView, TextView confirmTextView, DatePicker datePicker,
      View topBorderView, ConstraintLayout viewDatePickerBackgroundConstraintLayout,
      ConstraintLayout viewDatePickerContentConstraintLayout) {
    // The 0 is the number of observable local fields, so this binding watches no variables for
    // changes.
    super((Object) component, root_, 0);
    this.bottomBorderView = bottomBorderView;
    this.bottomEmptyView = bottomEmptyView;
    this.confirmTextView = confirmTextView;
    this.datePicker = datePicker;
    this.topBorderView = topBorderView;
    this.viewDatePickerBackgroundConstraintLayout = viewDatePickerBackgroundConstraintLayout;
    this.viewDatePickerContentConstraintLayout = viewDatePickerContentConstraintLayout;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; with true, the inflated view becomes a child of root.
    return ViewDataBinding.<DatePickerBinding>inflateInternal(inflater, LayoutResourceIds.view_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the root view is inflated without a parent's layout params and
    // stays detached.
    return ViewDataBinding.<DatePickerBinding>inflateInternal(inflater, LayoutResourceIds.view_date_picker, null, false, component);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for view_date_picker on this view; the cast
    // requires that binding to be a DatePickerBinding.
    return (DatePickerBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.view_date_picker);
  }
}
