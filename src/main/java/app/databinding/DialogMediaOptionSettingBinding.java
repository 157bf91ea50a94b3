/*
 * View binding for the dialog_media_option_setting layout: two buttons, the crop and origin
 * choices, the quality and sorting labels, and the two sort-date choices. inflate builds the tree
 * and hands its root to bind. bind looks up each of the ten child views in a fixed order. It
 * either returns them all in one binding or throws, naming the first id that was not found. The
 * root itself is kept as a ConstraintLayout and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DialogMediaOptionSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSaveOption;

  /**
   * The CheckedTextView fields carry a checked state alongside their text, unlike the plain
   * TextView labels.
   */
  @NonNull
  public final CheckedTextView tvCropType;

  @NonNull
  public final CheckedTextView tvOriginType;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSettingsDescription;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView tvSorting;

  @NonNull
  public final CheckedTextView tvSortingCreatedDate;

  @NonNull
  public final CheckedTextView tvSortingModifiedDate;

  public DialogMediaOptionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSaveOption,
      @NonNull CheckedTextView tvCropType, @NonNull CheckedTextView tvOriginType,
      @NonNull TextView tvQuality, @NonNull TextView tvSettingsDescription,
      @NonNull TextView tvSettingsTitle, @NonNull TextView tvSorting,
      @NonNull CheckedTextView tvSortingCreatedDate,
      @NonNull CheckedTextView tvSortingModifiedDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSaveOption = btnSaveOption;
    this.tvCropType = tvCropType;
    this.tvOriginType = tvOriginType;
    this.tvQuality = tvQuality;
    this.tvSettingsDescription = tvSettingsDescription;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSorting = tvSorting;
    this.tvSortingCreatedDate = tvSortingCreatedDate;
    this.tvSortingModifiedDate = tvSortingModifiedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaOptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaOptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. A true attachToParent is handled next and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_media_option_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaOptionSettingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so once one view is missing the
    // later views are never searched.
    missingId: {
      id = ViewIds.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btn_save_option;
      Button btnSaveOption = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOption == null) {
        break missingId;
      }

      id = ViewIds.tv_crop_type;
      CheckedTextView tvCropType = ViewBindings.findChildViewById(rootView, id);
      if (tvCropType == null) {
        break missingId;
      }

      id = ViewIds.tv_origin_type;
      CheckedTextView tvOriginType = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginType == null) {
        break missingId;
      }

      id = ViewIds.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = ViewIds.tv_settings_description;
      TextView tvSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_settings_title;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_sorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = ViewIds.tv_sorting_created_date;
      CheckedTextView tvSortingCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortingCreatedDate == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all ten views were found.
      id = ViewIds.tv_sorting_modified_date;
      CheckedTextView tvSortingModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortingModifiedDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogMediaOptionSettingBinding((ConstraintLayout) rootView, btnCancel,
          btnSaveOption, tvCropType, tvOriginType, tvQuality, tvSettingsDescription,
          tvSettingsTitle, tvSorting, tvSortingCreatedDate, tvSortingModifiedDate);
    }
    // getResourceName turns the failing id into its full resource name. For example, if tv_quality
    // is missing after the four earlier views were found, the message reports tv_quality, not an
    // earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
