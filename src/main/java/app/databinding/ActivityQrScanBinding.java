/*
 * Holds typed references to the QR scan layout's views: a SurfaceView, an image, a toolbar binding
 * and two labels. It observes nothing and has no bindable variables, so it only hands the views to
 * its caller. The static factories inflate or bind activity_qr_scan through ViewDataBinding, using
 * the default DataBindingComponent unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityQrScanBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView cameraSurface;

  @NonNull
  public final ImageView imgQRView;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblCannotRecognizeQR;

  @NonNull
  public final TextView lblQRDesc;

  public ActivityQrScanBinding(DataBindingComponent _bindingComponent, View _root,
      SurfaceView cameraSurface, ImageView imgQRView,
      ToolbarBinding includedToolbar, TextView lblCannotRecognizeQR, TextView lblQRDesc) {
    // Zero observable local fields, so this binding never schedules a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.cameraSurface = cameraSurface;
    this.imgQRView = imgQRView;
    this.includedToolbar = includedToolbar;
    this.lblCannotRecognizeQR = lblCannotRecognizeQR;
    this.lblQRDesc = lblQRDesc;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout, typed as this class.
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, LayoutResourceIds.activity_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, LayoutResourceIds.activity_qr_scan, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view came from a layout that is bound to a different class.
    return (ActivityQrScanBinding)bind(component, view, LayoutResourceIds.activity_qr_scan);
  }
}
