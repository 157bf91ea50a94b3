/*
 * Holds the views of an upload-failed floating popup: a card view and a label for the list of
 * failed uploads. Instances come from inflate, which builds layout_upload_failed_floating_poup, or
 * from bind on a view already inflated from it. Each short overload supplies the default binding
 * component and forwards to a deprecated overload that makes the base-class call with that layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class UploadFailedPopupBinding extends ViewDataBinding {

      @NonNull
  public final TextView lblUploadFailedList;

      @NonNull
  public final CardView uploadFailedCardView;

  public UploadFailedPopupBinding(DataBindingComponent _bindingComponent, View _root,
      TextView lblUploadFailedList, CardView uploadFailedCardView) {
    // The 0 means no fields are observed, so this binding carries view references only and has no
    // variables to set.
    super((Object) _bindingComponent, _root, 0);
    this.lblUploadFailedList = lblUploadFailedList;
    this.uploadFailedCardView = uploadFailedCardView;
  }

      @NonNull
  public static UploadFailedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
      @NonNull
  public static UploadFailedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the card's layout params are not resolved
    // against a container.
    return ViewDataBinding.<UploadFailedPopupBinding>inflateInternal(inflater, LayoutResourceIds.layout_upload_failed_floating_poup, null, false, component);
  }

      @NonNull
  public static UploadFailedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply to the popup root, and attachToRoot decides whether
    // the inflater adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
      @NonNull
  public static UploadFailedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadFailedPopupBinding>inflateInternal(inflater, LayoutResourceIds.layout_upload_failed_floating_poup, root, attachToRoot, component);
  }

      @NonNull
  public static UploadFailedPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
      @NonNull
  public static UploadFailedPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to layout_upload_failed_floating_poup, and the base-class result is cast
    // to this binding.
    return (UploadFailedPopupBinding)bind(component, view, LayoutResourceIds.layout_upload_failed_floating_poup);
  }
}
