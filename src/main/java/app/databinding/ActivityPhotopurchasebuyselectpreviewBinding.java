/*
 * Declares the views and view model of the photo purchase preview screen, plus static factories
 * that inflate that layout or attach to an existing view of it. A subclass supplies setViewModel,
 * and getViewModel simply returns whatever mViewModel holds. The short inflate and bind overloads
 * pass the default binding component to the deprecated overloads, which call into ViewDataBinding
 * with the activity_photopurchasebuyselectpreview layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel;

public abstract class ActivityPhotopurchasebuyselectpreviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludedItemBinding includedMonthLayout;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final ListView listView;

  /**
   * Null until set; getViewModel returns whatever is stored here.
   */
  public PhotoPurchaseBuySelectPreviewViewModel mViewModel;

  public ActivityPhotopurchasebuyselectpreviewBinding(DataBindingComponent _bindingComponent, View _root,
      IncludedItemBinding includedMonthLayout, LinearLayout layoutBody,
      LinearLayout layoutPrice, TextView lblConfirm, ListView listView) {
    // The last argument, 1, is the number of observable slots this binding can register for change
    // tracking.
    super((Object) _bindingComponent, _root, 1);
    this.includedMonthLayout = includedMonthLayout;
    this.layoutBody = layoutBody;
    this.layoutPrice = layoutPrice;
    this.lblConfirm = lblConfirm;
    this.listView = listView;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation has to store the model there for
   * getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable PhotoPurchaseBuySelectPreviewViewModel viewModel);

  @Nullable
  public PhotoPurchaseBuySelectPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotopurchasebuyselectpreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotopurchasebuyselectpreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotopurchasebuyselectpreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotopurchasebuyselectpreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPhotopurchasebuyselectpreviewBinding>inflateInternal(inflater, R.layout.activity_photopurchasebuyselectpreview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotopurchasebuyselectpreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the layout file are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityPhotopurchasebuyselectpreviewBinding>inflateInternal(inflater, R.layout.activity_photopurchasebuyselectpreview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotopurchasebuyselectpreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from this layout id; the cast narrows its result to this type.
    return (ActivityPhotopurchasebuyselectpreviewBinding)bind(component, view, R.layout.activity_photopurchasebuyselectpreview);
  }
}
