/*
 * Binds the placeholder views of a medication loading shimmer, whose root is a ShimmerFrameLayout,
 * into final fields. inflate builds the item layout and passes the root to bind, which looks up a
 * photo image view and two plain views for class name and name. If any of them is missing, bind
 * throws and names that id. The shimmer layout field is not looked up: it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class MedicationPreloadShimmerBinding implements ViewBinding {

      @NonNull
    public final ShimmerFrameLayout rootView;

      @NonNull
  public final ImageView imgKidPhoto;

      @NonNull
  public final ShimmerFrameLayout layoutShimmer;

      @NonNull
  public final View lblClassName;

      @NonNull
  public final View lblName;

  public MedicationPreloadShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView imgKidPhoto, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull View lblClassName, @NonNull View lblName) {
    this.rootView = rootView;
    this.imgKidPhoto = imgKidPhoto;
    this.layoutShimmer = layoutShimmer;
    this.lblClassName = lblClassName;
    this.lblName = lblName;
  }

  @Override
    @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

      @NonNull
  public static MedicationPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      @NonNull
  public static MedicationPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_medication_preload_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

      @NonNull
  public static MedicationPreloadShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Failed lookups break out of this block with id set to the missing view, so the error below
    // names the first absent child.
    missingId: {
      id = ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id, so layoutShimmer and rootView are the same
      // object and the root must be a ShimmerFrameLayout.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      id = ViewIds.lblClassName;
      // Name and class-name placeholders are kept as plain View, so only View methods are
      // available on them without a cast.
      View lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIds.lblName;
      View lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // Both the rootView and layoutShimmer arguments receive the root, so getRoot and
      // layoutShimmer return the same view.
      return new MedicationPreloadShimmerBinding((ShimmerFrameLayout) rootView, imgKidPhoto,
          layoutShimmer, lblClassName, lblName);
    }
    // Runs only after a break, turning the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
