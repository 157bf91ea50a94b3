/*
 * Gives typed access to a list item layout whose ConstraintLayout root holds four guidelines, a
 * barrier, an image view, four text views and an included layout wrapped in its own binding.
 * inflate always inflates unattached and then calls bind; bind walks the required ids in a fixed
 * order, keeping the current id in a local so the first one absent from the tree is named in the
 * thrown NullPointerException. Only when every lookup succeeds does it build the binding, so an
 * instance returned by bind never holds a null view.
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

public final class ItemReturnBinding implements ViewBinding {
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

  @NonNull
  public final MedicationPreloadShimmerBinding includedPreloadLayout;

  @NonNull
  public final TextView lblCheck;

  @NonNull
  public final TextView lblClassName;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblName;

  public ItemReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentBottomGuideline, @NonNull Guideline contentEndGuideline,
      @NonNull Guideline contentStartGuideline, @NonNull Guideline contentTopGuideline,
      @NonNull Barrier dateAndCheckStartBarrier, @NonNull ImageView imgKidPhoto,
      @NonNull MedicationPreloadShimmerBinding includedPreloadLayout, @NonNull TextView lblCheck,
      @NonNull TextView lblClassName, @NonNull TextView lblDate, @NonNull TextView lblName) {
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
    this.lblDate = lblDate;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and adding the view by hand means the method returns the item root
    // itself; with attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.item_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemReturnBinding.bind(root);
  }

  @NonNull
  public static ItemReturnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor call to the error path below; for example, if
    // lblDate is absent, id still holds ViewIds.lblDate when the break runs, so the message names
    // lblDate even though every earlier view was found.
    missingId: {
      id = ViewIds.content_bottom_guideline;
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

      // Guidelines and the barrier only shape the layout, yet they are required here too, so
      // removing their ids from the layout makes bind throw.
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

      // The include is found as a plain View and handed to MedicationPreloadShimmerBinding.bind;
      // only a null lookup takes the missing-id path here, and anything that nested bind throws is
      // not caught.
      id = ViewIds.included_preload_layout;
      View includedPreloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedPreloadLayout == null) {
        break missingId;
      }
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

      id = ViewIds.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = ViewIds.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs the item's root to be a ConstraintLayout.
      return new ItemReturnBinding((ConstraintLayout) rootView, contentBottomGuideline,
          contentEndGuideline, contentStartGuideline, contentTopGuideline, dateAndCheckStartBarrier,
          imgKidPhoto, binding_includedPreloadLayout, lblCheck, lblClassName, lblDate, lblName);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
