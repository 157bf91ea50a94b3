/*
 * Binds the activity_photopurchasesendlink layout to a PhotoPurchaseSendLinkViewModel. Its views
 * include an email field, two step sections, several labels and an optional toolbar. Instances
 * come from the static inflate and bind methods, which hand the layout id to ViewDataBinding and
 * fill in the default DataBindingComponent when it is omitted. The model is read back from
 * mViewModel through getViewModel, while assigning it goes through the abstract setViewModel that
 * a concrete subclass must supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel;

public abstract class PhotoPurchaseSendLinkBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  /**
   * Null when the toolbar include is absent from the inflated layout variant.
   */
  @Nullable
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblSendDetail;

  @NonNull
  public final TextView lblSendLink;

  /**
   * A public field that stays null until assigned, and getViewModel reports exactly what it holds.
   */
  public PhotoPurchaseSendLinkViewModel mViewModel;

  public PhotoPurchaseSendLinkBinding(DataBindingComponent _bindingComponent, View _root,
      EditText edtEmail, ToolbarBinding includedToolbar,
      LinearLayout layoutStep1, LinearLayout layoutStep2, TextView lblConfirm, TextView lblEmail,
      TextView lblSendDetail, TextView lblSendLink) {
    // Reserves four local slots for observable fields that this binding can watch.
    super(_bindingComponent, _root, 4);
    this.edtEmail = edtEmail;
    this.includedToolbar = includedToolbar;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.lblConfirm = lblConfirm;
    this.lblEmail = lblEmail;
    this.lblSendDetail = lblSendDetail;
    this.lblSendLink = lblSendLink;
  }

  @NonNull
  public static PhotoPurchaseSendLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoPurchaseSendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to root and the binding wraps
    // that added child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseSendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoPurchaseSendLinkBinding>inflateInternal(inflater, LayoutResourceIds.activity_photopurchasesendlink, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseSendLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoPurchaseSendLinkBinding>inflateInternal(inflater, LayoutResourceIds.activity_photopurchasesendlink, null, false, component);
  }

  public static PhotoPurchaseSendLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPurchaseSendLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for this layout id; the cast only narrows its
    // type.
    return (PhotoPurchaseSendLinkBinding)bind(component, view, LayoutResourceIds.activity_photopurchasesendlink);
  }

  /**
   * Abstract, so how a new model is stored and triggers rebinding depends on the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable PhotoPurchaseSendLinkViewModel viewModel);

  @Nullable
  public PhotoPurchaseSendLinkViewModel getViewModel() {
    // Returns the stored model as is, which is null before any model has been assigned.
    return mViewModel;
  }
}
