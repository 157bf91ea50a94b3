/*
 * Abstract data binding class for the photo purchase detail screen. It holds typed references to
 * the child photo, the name, month, count, payment, validity and send-link labels, a month row, a
 * swipe-refresh container and the included toolbar's binding, plus a PhotoPurchaseDetailViewModel
 * slot. Instances come from the inflate overloads, which build activity_photopurchasedetail, or
 * from bind on an inflated view. The short overloads add the default binding component and forward
 * to the deprecated ones. The concrete subclass implements setViewModel, and getViewModel returns
 * the field it fills.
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
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class PhotoPurchaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutInfoMonth;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblInfoCountTotal;

  @NonNull
  public final TextView lblInfoMonth;

  @NonNull
  public final TextView lblPaymentDate;

  @NonNull
  public final TextView lblPaymentPrice;

  @NonNull
  public final TextView lblSendLink;

  @NonNull
  public final TextView lblValidityDate;

  /**
   * Custom swipe-refresh widget; the binding holds it but sets no refresh listener itself.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Null until the concrete setViewModel stores a model.
   */
  public PhotoPurchaseDetailViewModel mViewModel;

  public PhotoPurchaseDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgKidPhoto, ToolbarBinding includedToolbar, LinearLayout layoutInfoMonth,
      TextView lblChildName, TextView lblInfoCountTotal, TextView lblInfoMonth,
      TextView lblPaymentDate, TextView lblPaymentPrice, TextView lblSendLink,
      TextView lblValidityDate, CustomSwipeRefreshLayout swipeRefresh) {
    // Six observable local fields are reserved, so up to six observables can be watched, and a
    // change in any of them can schedule a rebind.
    super((Object) _bindingComponent, _root, 6);
    this.imgKidPhoto = imgKidPhoto;
    this.includedToolbar = includedToolbar;
    this.layoutInfoMonth = layoutInfoMonth;
    this.lblChildName = lblChildName;
    this.lblInfoCountTotal = lblInfoCountTotal;
    this.lblInfoMonth = lblInfoMonth;
    this.lblPaymentDate = lblPaymentDate;
    this.lblPaymentPrice = lblPaymentPrice;
    this.lblSendLink = lblSendLink;
    this.lblValidityDate = lblValidityDate;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable PhotoPurchaseDetailViewModel viewModel);

  @Nullable
  public PhotoPurchaseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; the caller adds the returned root to its container.
    return ViewDataBinding.<PhotoPurchaseDetailBinding>inflateInternal(inflater, LayoutResourceIds.activity_photopurchasedetail, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PhotoPurchaseDetailBinding>inflateInternal(inflater, LayoutResourceIds.activity_photopurchasedetail, root, attachToRoot, bindingComponent);
  }

  public static PhotoPurchaseDetailBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload, which passes
    // activity_photopurchasedetail as the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPurchaseDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the generated binding, and the cast is valid only for a view inflated
    // from that layout.
    return (PhotoPurchaseDetailBinding)bind(bindingComponent, view, LayoutResourceIds.activity_photopurchasedetail);
  }
}
