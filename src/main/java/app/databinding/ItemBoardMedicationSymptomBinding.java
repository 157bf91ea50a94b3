/*
 * Declares the data-binding shape of one list item layout: seven view fields, three bindable
 * variables and static factories that create or attach the binding. The variable setters are
 * abstract, so a concrete subclass decides how a new value is stored and reflected in the views,
 * while the getters just return the current field. Each inflate and bind overload without a
 * component argument fills in the default component from DataBindingUtil. All of them route
 * through the shared inflate or bind path of ViewDataBinding for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ImageOptions;
import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.medication.MedicationWriteState;

public abstract class ItemBoardMedicationSymptomBinding extends ViewDataBinding {
  /**
   * The bindable variables start out null and stay so until the matching setter runs; the getters
   * below read these fields directly.
   */
  @Bindable
  public ImageOptions mImageOption;

  @Bindable
  public MedicationWriteState mItem;

  @Bindable
  public RequestManager mRequestManager;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvDosageContentTitle;

  @NonNull
  public final AppCompatTextView tvPhotoExplain;

  @NonNull
  public final AppCompatTextView tvPhotoExplainTitle;

  @NonNull
  public final AppCompatTextView tvPhotoTitle;

  @NonNull
  public final AppCompatTextView tvSymptom;

  @NonNull
  public final AppCompatTextView tvSymptomTitle;

  public ItemBoardMedicationSymptomBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivPhoto, AppCompatTextView tvDosageContentTitle,
      AppCompatTextView tvPhotoExplain, AppCompatTextView tvPhotoExplainTitle,
      AppCompatTextView tvPhotoTitle, AppCompatTextView tvSymptom,
      AppCompatTextView tvSymptomTitle) {
    // Hands the component and root to ViewDataBinding; 5 is the local field count the base class
    // uses to size its table of observed fields.
    super((Object) _bindingComponent, _root, 5);
    this.ivPhoto = ivPhoto;
    this.tvDosageContentTitle = tvDosageContentTitle;
    this.tvPhotoExplain = tvPhotoExplain;
    this.tvPhotoExplainTitle = tvPhotoExplainTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSymptom = tvSymptom;
    this.tvSymptomTitle = tvSymptomTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new image option is stored and when the views
   * pick it up.
   */
  public abstract void setImageOption(@Nullable ImageOptions imageOption);

  @Nullable
  public ImageOptions getImageOption() {
    return mImageOption;
  }

  public abstract void setItem(@Nullable MedicationWriteState item);

  @Nullable
  public MedicationWriteState getItem() {
    return mItem;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  @NonNull
  public static ItemBoardMedicationSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was registered
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoardMedicationSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoardMedicationSymptomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoardMedicationSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, with
    // component passed through to that binding.
    return ViewDataBinding.<ItemBoardMedicationSymptomBinding>inflateInternal(inflater, LayoutResourceIds.item_board_medication_symptom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoardMedicationSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoardMedicationSymptomBinding>inflateInternal(inflater, LayoutResourceIds.item_board_medication_symptom, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoardMedicationSymptomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves this layout id to its binding; the cast assumes the view was inflated
    // from this same layout.
    return (ItemBoardMedicationSymptomBinding)bind(component, view, LayoutResourceIds.item_board_medication_symptom);
  }
}
