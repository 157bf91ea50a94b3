/*
 * Gives typed access to four text views of the user guide bottom sheet layout. It builds that
 * binding either by inflating the layout or by binding a view that is already inflated. The
 * overloads without a component pass the library's default binding component. Every path ends in
 * the library's inflateInternal or bind with the same layout resource id, so those four calls must
 * agree on the layout.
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

public abstract class BindingInflater extends ViewDataBinding {
  @NonNull
  public final TextView connectableThermometerTextView;

  @NonNull
  public final TextView exportingBodyTemperatureRecordTextView;

  @NonNull
  public final TextView feverStandardsTextView;

  @NonNull
  public final TextView userGuideTextView;

  public BindingInflater(DataBindingComponent _bindingComponent, View _root,
      TextView connectableThermometerTextView, TextView exportingBodyTemperatureRecordTextView,
      TextView feverStandardsTextView, TextView userGuideTextView) {
    // The zero is the count of local observable fields, so this base binding watches no observable
    // values of its own.
    super((Object) _bindingComponent, _root, 0);
    this.connectableThermometerTextView = connectableThermometerTextView;
    this.exportingBodyTemperatureRecordTextView = exportingBodyTemperatureRecordTextView;
    this.feverStandardsTextView = feverStandardsTextView;
    this.userGuideTextView = userGuideTextView;
  }

  @NonNull
  public static BindingInflater inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingInflater inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingInflater inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding from it; with attachToRoot true the inflated tree
    // is added to root.
    return ViewDataBinding.<BindingInflater>inflateInternal(inflater, LayoutResourceIds.view_user_guide_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindingInflater inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the inflated root gets no
    // layout params from a parent.
    return ViewDataBinding.<BindingInflater>inflateInternal(inflater, LayoutResourceIds.view_user_guide_bottom_sheet, null, false, component);
  }

  public static BindingInflater bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingInflater bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library finds for this view belongs to this layout.
    return (BindingInflater)bind(component, view, LayoutResourceIds.view_user_guide_bottom_sheet);
  }
}
