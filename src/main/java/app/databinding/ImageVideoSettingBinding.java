/*
 * Abstract data-binding class for the fragment_image_video_setting layout. It holds the Wi-Fi and
 * resolution views and a MiscSettingViewModel variable whose setter a concrete subclass must
 * implement. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel;

public abstract class ImageVideoSettingBinding extends ViewDataBinding {

  /**
   * Returned by getViewModel; it stays null until something assigns it.
   */
  public MiscSettingViewModel mViewModel;

  public final ImageView imgWifi;

  public final LinearLayout layoutResolution;

  public final LinearLayout layoutWifi;

  public final TextView lblResolutionType;

  public final TextView lblWifiOnOff;

  public ImageVideoSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgWifi, LinearLayout layoutResolution, LinearLayout layoutWifi,
      TextView lblResolutionType, TextView lblWifiOnOff) {
    // The final 0 is the count of local fields this binding observes, so it tracks no observables
    // of its own.
    super((Object) _bindingComponent, _root, 0);
    this.imgWifi = imgWifi;
    this.layoutResolution = layoutResolution;
    this.layoutWifi = layoutWifi;
    this.lblResolutionType = lblResolutionType;
    this.lblWifiOnOff = lblWifiOnOff;
  }

  public abstract void setViewModel(@Nullable MiscSettingViewModel viewModel);

  @Nullable
  public MiscSettingViewModel getViewModel() {
    return mViewModel;
  }

  public static ImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here tells the library which layout to inflate and which binding to
    // return for it.
    return ViewDataBinding.<ImageVideoSettingBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_image_video_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageVideoSettingBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_image_video_setting, null, false, component);
  }

  public static ImageVideoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageVideoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that already exists; the layout id selects the
    // binding type that the cast expects.
    return (ImageVideoSettingBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.fragment_image_video_setting);
  }
}
