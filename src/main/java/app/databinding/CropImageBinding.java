/*
 * Holds typed references to the views of the crop-image screen layout, which pairs a crop view
 * with a toolbar, a photo button, an info layout and a minimum-resolution label. Callers get an
 * instance in one of two ways: they inflate that layout through a static inflate method, or they
 * wrap an already inflated view with bind. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated Object-typed overloads. All
 * six view fields are set once in the constructor and are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.UCropView;

public abstract class CropImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final LinearLayout layoutKbInfo;

  @NonNull
  public final RelativeLayout layoutSelectPhoto;

  @NonNull
  public final TextView lblMinimumResolution;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UCropView ucrop;

  public CropImageBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnPhoto, LinearLayout layoutKbInfo, RelativeLayout layoutSelectPhoto,
      TextView lblMinimumResolution, Toolbar toolbar, UCropView ucrop) {
    // The trailing 0 tells the base class there are no observable local fields, so this binding
    // tracks no observed objects itself; the component is widened to Object to match the base
    // constructor.
    super((Object) _bindingComponent, _root, 0);
    this.btnPhoto = btnPhoto;
    this.layoutKbInfo = layoutKbInfo;
    this.layoutSelectPhoto = layoutSelectPhoto;
    this.lblMinimumResolution = lblMinimumResolution;
    this.toolbar = toolbar;
    this.ucrop = ucrop;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the crop layout into root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<CropImageBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_crop_image_for_knbook, root, attachToRoot, component);
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view is created detached and the caller
    // decides where it goes.
    return ViewDataBinding.<CropImageBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.activity_crop_image_for_knbook, null, false, component);
  }

  public static CropImageBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against the crop layout id; the cast relies on the binding for that
    // layout being this type.
    return (CropImageBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.activity_crop_image_for_knbook);
  }
}
