/*
 * View binding for the item_medication_draft layout, rooted in a RelativeLayout that holds two
 * image views, four container layouts and six text views. inflate creates the layout without
 * attaching it, adds it to the parent only on request, and then calls bind. bind resolves all
 * twelve children by id in a fixed order. The first child not found stops the search and becomes a
 * NullPointerException naming that id, so a binding is only returned with every field filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ProfileBinding3 implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given view to RelativeLayout, so the root must be
   * one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutMedicationDate;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTitleContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMedicationDate;

  @NonNull
  public final TextView tvSendFail;

  @NonNull
  public final TextView tvTagMedication;

  @NonNull
  public final TextView tvTitleChildName;

  @NonNull
  public final TextView tvTitleClassName;

  public ProfileBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivProfile, @NonNull ConstraintLayout layoutBackground,
      @NonNull LinearLayout layoutMedicationDate, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout layoutTitleContainer, @NonNull TextView tvDate,
      @NonNull TextView tvMedicationDate, @NonNull TextView tvSendFail,
      @NonNull TextView tvTagMedication, @NonNull TextView tvTitleChildName,
      @NonNull TextView tvTitleClassName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivProfile = ivProfile;
    this.layoutBackground = layoutBackground;
    this.layoutMedicationDate = layoutMedicationDate;
    this.layoutTitle = layoutTitle;
    this.layoutTitleContainer = layoutTitleContainer;
    this.tvDate = tvDate;
    this.tvMedicationDate = tvMedicationDate;
    this.tvSendFail = tvSendFail;
    this.tvTagMedication = tvTagMedication;
    this.tvTitleChildName = tvTitleChildName;
    this.tvTitleClassName = tvTitleClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; attaching is left to the addView below so that
    // it happens once.
    View root = inflater.inflate(LayoutResourceIds.item_medication_draft, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding3 bind(@NonNull View rootView) {
    // Any view that is not found leaves the block and reports its id below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break,
    // skipping the constructor call.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if iv_check and tv_date
      // are both missing, iv_check is named.
      id = ViewIds.iv_check;
      // findChildViewById searches below rootView; a null result means no view with this id exists
      // in the inflated tree.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = ViewIds.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // Container layouts are required in the same way as the leaf views.
      id = ViewIds.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = ViewIds.layout_medication_date;
      LinearLayout layoutMedicationDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicationDate == null) {
        break missingId;
      }

      id = ViewIds.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIds.layout_title_container;
      ConstraintLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      // The six text views that follow are looked up and checked with the same pattern.
      id = ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tv_medication_date;
      TextView tvMedicationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationDate == null) {
        break missingId;
      }

      id = ViewIds.tv_send_fail;
      TextView tvSendFail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFail == null) {
        break missingId;
      }

      id = ViewIds.tv_tag_medication;
      TextView tvTagMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMedication == null) {
        break missingId;
      }

      id = ViewIds.tv_title_child_name;
      TextView tvTitleChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChildName == null) {
        break missingId;
      }

      id = ViewIds.tv_title_class_name;
      TextView tvTitleClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClassName == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ProfileBinding3((RelativeLayout) rootView, ivCheck, ivProfile, layoutBackground,
          layoutMedicationDate, layoutTitle, layoutTitleContainer, tvDate, tvMedicationDate,
          tvSendFail, tvTagMedication, tvTitleChildName, tvTitleClassName);
    }
    // id still holds the last id tried, which is the missing one; getResourceName converts it to a
    // readable name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
