/*
 * Binds a purpose item laid out in a ConstraintLayout with a guideline, an image and three text
 * views for a title, a description and a tag. inflate creates the root without attaching, adds it
 * to the parent when asked, and passes it to bind. bind resolves the five children in a fixed
 * order and stops at the first missing one, throwing NullPointerException with that view's
 * resource name. Otherwise it casts the root and stores every view in public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PurposeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required like the other views, so the layout must keep a view with this id even though callers
   * may never touch it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPurpose;

  @NonNull
  public final AppCompatTextView tvPurposeDescription;

  @NonNull
  public final AppCompatTextView tvPurposeTitle;

  @NonNull
  public final AppCompatTextView tvTag;

  public PurposeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivPurpose, @NonNull AppCompatTextView tvPurposeDescription,
      @NonNull AppCompatTextView tvPurposeTitle, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPurpose = ivPurpose;
    this.tvPurposeDescription = tvPurposeDescription;
    this.tvPurposeTitle = tvPurposeTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(LayoutResourceIds.item_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked first, so if its id is absent, bind fails before any other view
      // is examined.
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.iv_purpose;
      AppCompatImageView ivPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose == null) {
        break missingId;
      }

      id = ViewIds.tv_purpose_description;
      AppCompatTextView tvPurposeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_purpose_title;
      AppCompatTextView tvPurposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Each lookup's generic cast has already checked the type of each child; the root is cast to
      // ConstraintLayout only now.
      return new PurposeBinding((ConstraintLayout) rootView, guideline, ivPurpose,
          tvPurposeDescription, tvPurposeTitle, tvTag);
    }
    // For example, if tv_tag is the only missing view, the four earlier lookups succeed and the
    // exception message ends with tv_tag's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
