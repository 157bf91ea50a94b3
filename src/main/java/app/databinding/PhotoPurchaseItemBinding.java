/*
 * Declares the data-binding base for a photo purchase history item: seven child views plus the
 * PhotoPurchaseHistoryViewModel the item is bound to. The class is abstract and leaves
 * setViewModel to a subclass. Instances come from the static inflate and bind methods, which pass
 * the item layout resource to the ViewDataBinding helpers that build the concrete binding. The
 * non-deprecated overloads fill in DataBindingUtil's default component before delegating.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;

public abstract class PhotoPurchaseItemBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field, and it stays null until something assigns it.
   */
  public PhotoPurchaseHistoryViewModel mViewModel;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgTerm;

  @NonNull
  public final LinearLayout layoutPurchaseItem;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblResend;

  @NonNull
  public final TextView lblTerm;

  public PhotoPurchaseItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgKidPhoto, ImageView imgTerm, LinearLayout layoutPurchaseItem,
      TextView lblChildName, TextView lblDetail, TextView lblResend, TextView lblTerm) {
    // The 0 is the number of observable local fields this binding tracks, so no field changes are
    // watched at this level.
    super((Object) _bindingComponent, _root, 0);
    this.imgKidPhoto = imgKidPhoto;
    this.imgTerm = imgTerm;
    this.layoutPurchaseItem = layoutPurchaseItem;
    this.lblChildName = lblChildName;
    this.lblDetail = lblDetail;
    this.lblResend = lblResend;
    this.lblTerm = lblTerm;
  }

  public abstract void setViewModel(@Nullable PhotoPurchaseHistoryViewModel viewModel);

  @Nullable
  public PhotoPurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static PhotoPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the item layout with the given root and attach flag and returns its
    // binding as this type.
    return ViewDataBinding.<PhotoPurchaseItemBinding>inflateInternal(inflater, LayoutResourceIds.item_photopurchasehistory_item_purchase, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PhotoPurchaseItemBinding>inflateInternal(inflater, LayoutResourceIds.item_photopurchasehistory_item_purchase, null, false, _bindingComponent);
  }

  /**
   * Uses the default component, so a custom DataBindingComponent can only be applied through the
   * deprecated overload.
   */
  public static PhotoPurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPurchaseItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from this item layout. The layout id passed here is
    // used to look up the binding.
    return (PhotoPurchaseItemBinding)bind(_bindingComponent, view, LayoutResourceIds.item_photopurchasehistory_item_purchase);
  }
}
