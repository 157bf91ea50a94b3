/*
 * Binds the close image, page indicator, start label and view pager of the photo purchase layout
 * to typed final fields, with no data variable to set. The static factories pass the
 * activity_photopurchasencut layout id to the data binding library and use the default component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.LayoutResourceIds;
import com.viewpagerindicator.IconPageIndicator;

public abstract class PhotoPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final IconPageIndicator indicator;

  @NonNull
  public final TextView lblStart;

  @NonNull
  public final ViewPager pager;

  public PhotoPurchaseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgClose, IconPageIndicator indicator, TextView lblStart, ViewPager pager) {
    // The zero means the base class tracks no observable local fields for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.imgClose = imgClose;
    this.indicator = indicator;
    this.lblStart = lblStart;
    this.pager = pager;
  }

  @NonNull
  public static PhotoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and, when attachToRoot is true, also receives the
    // inflated view.
    return inflateInternal(inflater, LayoutResourceIds.activity_photopurchasencut, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return inflateInternal(inflater, LayoutResourceIds.activity_photopurchasencut, null, false, component);
  }

  public static PhotoPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for the view to this type.
    return (PhotoPurchaseBinding)bind(component, view, LayoutResourceIds.activity_photopurchasencut);
  }
}
