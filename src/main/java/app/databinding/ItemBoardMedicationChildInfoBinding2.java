/*
 * Declares the views and three binding variables of the item_board_medication_child_info
 * data-binding layout: a Glide RequestManager, ImageOptions and the MedicationRequestState item.
 * Each setter is abstract, so a concrete subclass stores the value and schedules the view updates,
 * while the getters here only return the stored field. Instances come from the static inflate and
 * bind overloads, which pass this layout id and the default DataBindingComponent unless one is
 * supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ImageOptions;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.medication.MedicationRequestState;

public abstract class ItemBoardMedicationChildInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivKidPhoto;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvMedicationRequestDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScheduledDate;

  @NonNull
  public final View vDivider;

  @Bindable
  public RequestManager mRequestManager;

  @Bindable
  public ImageOptions mImageOption;

  @Bindable
  public MedicationRequestState mItem;

  public ItemBoardMedicationChildInfoBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivKidPhoto, AppCompatTextView tvClassName,
      AppCompatTextView tvMedicationRequestDesc, AppCompatTextView tvName,
      AppCompatTextView tvScheduledDate, View vDivider) {
    // 6 sizes the table of local observable slots that the subclass can register and then receive
    // in onFieldChange.
    super((Object) _bindingComponent, _root, 6);
    this.ivKidPhoto = ivKidPhoto;
    this.tvClassName = tvClassName;
    this.tvMedicationRequestDesc = tvMedicationRequestDesc;
    this.tvName = tvName;
    this.tvScheduledDate = tvScheduledDate;
    this.vDivider = vDivider;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  public abstract void setImageOption(@Nullable ImageOptions imageOption);

  @Nullable
  public ImageOptions getImageOption() {
    return mImageOption;
  }

  public abstract void setItem(@Nullable MedicationRequestState item);

  @Nullable
  public MedicationRequestState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardMedicationChildInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Chains through the Object-component overload with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoardMedicationChildInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationChildInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component-taking inflate paths reach inflateInternal with the same layout id; attaching
    // to parent, when requested, happens there.
    return ViewDataBinding.<ItemBoardMedicationChildInfoBinding2>inflateInternal(inflater, LayoutResourceIds.item_board_medication_child_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationChildInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoardMedicationChildInfoBinding2>inflateInternal(inflater, LayoutResourceIds.item_board_medication_child_info, null, false, component);
  }

  public static ItemBoardMedicationChildInfoBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardMedicationChildInfoBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as item_board_medication_child_info through ViewDataBinding and casts the
    // result to this type.
    return (ItemBoardMedicationChildInfoBinding2)bind(component, view, LayoutResourceIds.item_board_medication_child_info);
  }
}
