/*
 * View binding for the item_injection layout: it holds the root ConstraintLayout and ten child
 * references, one of which is the binding of an included layout. inflate inflates the layout,
 * optionally adds it to a parent, then hands the root to bind. bind finds each child by id in a
 * fixed order. If any lookup comes back null it throws a NullPointerException that names the
 * missing resource, so a binding is never built with a null reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ChildPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline contentBottomGuideline;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final Guideline contentTopGuideline;

  @NonNull
  public final Barrier dateAndCheckStartBarrier;

  @NonNull
  public final ImageView imgKidPhoto;

  /**
   * This holds the binding of an included layout, not a View, so its own children are reached
   * through it.
   */
  @NonNull
  public final MedicationPreloadShimmerBinding includedPreloadLayout;

  @NonNull
  public final TextView lblCheck;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblName;

  /**
   * Only stores the references; the id lookups and null checks happen in bind.
   */
  public ChildPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentBottomGuideline, @NonNull Guideline contentEndGuideline,
      @NonNull Guideline contentStartGuideline, @NonNull Guideline contentTopGuideline,
      @NonNull Barrier dateAndCheckStartBarrier, @NonNull ImageView imgKidPhoto,
      @NonNull MedicationPreloadShimmerBinding includedPreloadLayout, @NonNull TextView lblCheck,
      @NonNull TextView lblClassName, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.contentBottomGuideline = contentBottomGuideline;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.contentTopGuideline = contentTopGuideline;
    this.dateAndCheckStartBarrier = dateAndCheckStartBarrier;
    this.imgKidPhoto = imgKidPhoto;
    this.includedPreloadLayout = includedPreloadLayout;
    this.lblCheck = lblCheck;
    this.lblClassName = lblClassName;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not turned into
    // LayoutParams, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done separately below, and a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    @NonNull View root = inflater.inflate(LayoutResourceIds.item_injection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ChildPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Each break jumps past the return to the error code below; the block returns only when all
    // ten lookups succeed.
    missingId: {
      id = ViewIds.content_bottom_guideline;
      // The generic return type is taken from the target variable, so a view of a different class
      // under this id throws ClassCastException, not the missing-view error.
      Guideline contentBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.content_end_guideline;
      Guideline contentEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideline == null) {
        break missingId;
      }

      id = ViewIds.content_start_guideline;
      Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideline == null) {
        break missingId;
      }

      id = ViewIds.content_top_guideline;
      Guideline contentTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentTopGuideline == null) {
        break missingId;
      }

      id = ViewIds.date_and_check_start_barrier;
      Barrier dateAndCheckStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateAndCheckStartBarrier == null) {
        break missingId;
      }

      id = ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIds.included_preload_layout;
      // Looked up as a plain View because it only serves as the root passed to the included
      // binding's bind.
      View includedPreloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedPreloadLayout == null) {
        break missingId;
      }
      // The included binding is built before the remaining lookups, so it is created even when a
      // later lookup fails.
      MedicationPreloadShimmerBinding binding_includedPreloadLayout = MedicationPreloadShimmerBinding.bind(includedPreloadLayout);

      id = ViewIds.lblCheck;
      TextView lblCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblCheck == null) {
        break missingId;
      }

      id = ViewIds.lblClassName;
      TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIds.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ChildPhotoBinding((ConstraintLayout) rootView, contentBottomGuideline,
          contentEndGuideline, contentStartGuideline, contentTopGuideline,
          dateAndCheckStartBarrier, imgKidPhoto, binding_includedPreloadLayout, lblCheck, lblClassName,
          lblName);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a
    // "package:type/entry" name, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
