/*
 * Abstract data-binding class for an expired photo purchase history item, exposing its image,
 * container and three text views plus a bindable view model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. Both bind overloads end in
 * ViewDataBinding.bind, so the data-binding library picks the concrete class for that layout, and
 * the subclass supplies setViewModel. Overloads without a component pass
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;

public abstract class ItemPhotoPurchaseHistoryExpiredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final LinearLayout layoutExpiredItem;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblTerm;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever is
   * held here.
   */
  @Bindable
  public PhotoPurchaseHistoryViewModel mViewModel;

  public ItemPhotoPurchaseHistoryExpiredBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgKidPhoto, LinearLayout layoutExpiredItem,
      TextView lblChildName, TextView lblDetail, TextView lblTerm) {
    // The 0 is the local field count, so this binding registers no observable local fields with
    // ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.imgKidPhoto = imgKidPhoto;
    this.layoutExpiredItem = layoutExpiredItem;
    this.lblChildName = lblChildName;
    this.lblDetail = lblDetail;
    this.lblTerm = lblTerm;
  }

  public abstract void setViewModel(@Nullable PhotoPurchaseHistoryViewModel viewModel);

  @Nullable
  public PhotoPurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPhotoPurchaseHistoryExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoPurchaseHistoryExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPurchaseHistoryExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The view is attached to parent only when attachToParent is true; otherwise parent, if given,
    // only shapes the layout params.
    return ViewDataBinding.<ItemPhotoPurchaseHistoryExpiredBinding>inflateInternal(inflater, LayoutResourceIds.item_photopurchasehistory_item_expired, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPurchaseHistoryExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToParent false, so the returned
    // root belongs to no view group.
    return ViewDataBinding.<ItemPhotoPurchaseHistoryExpiredBinding>inflateInternal(inflater, LayoutResourceIds.item_photopurchasehistory_item_expired, null, false, component);
  }

  @NonNull
  public static ItemPhotoPurchaseHistoryExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPurchaseHistoryExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from the layout whose id is passed here, since
    // that id decides which binding class the library returns.
    return (ItemPhotoPurchaseHistoryExpiredBinding)bind(component, view, LayoutResourceIds.item_photopurchasehistory_item_expired);
  }
}
