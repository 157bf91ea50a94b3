/*
 * Holds the eleven named child views of the layout_kids_name layout plus its LinearLayout root.
 * inflate creates the view tree and passes the root to bind, which resolves each child by id in
 * the order the fields are declared. Lookup stops at the first absent view and throws a
 * NullPointerException naming its resource, so bind never returns a partly filled binding. Every
 * field is final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;

public final class KidsNameLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgParentKidPhoto;

  @NonNull
  public final ImageView imgSelectKid;

  @NonNull
  public final LinearLayout layoutKidsName;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutParentKid;

  @NonNull
  public final LinearLayout layoutSelectKid;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblEctCount;

  @NonNull
  public final TextView lblParentKidName;

  @NonNull
  public final TextView lblSelectKid;

  /**
   * Only assigns. A caller using this directly instead of bind must supply the views, and nothing
   * here checks them against the layout.
   */
  public KidsNameLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView imgKidPhoto,
      @NonNull ImageView imgParentKidPhoto, @NonNull ImageView imgSelectKid,
      @NonNull LinearLayout layoutKidsName, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutParentKid, @NonNull LinearLayout layoutSelectKid,
      @NonNull TextView lblDate, @NonNull TextView lblEctCount,
      @NonNull TextView lblParentKidName, @NonNull TextView lblSelectKid) {
    this.root = root;
    this.imgKidPhoto = imgKidPhoto;
    this.imgParentKidPhoto = imgParentKidPhoto;
    this.imgSelectKid = imgSelectKid;
    this.layoutKidsName = layoutKidsName;
    this.layoutName = layoutName;
    this.layoutParentKid = layoutParentKid;
    this.layoutSelectKid = layoutSelectKid;
    this.lblDate = lblDate;
    this.lblEctCount = lblEctCount;
    this.lblParentKidName = lblParentKidName;
    this.lblSelectKid = lblSelectKid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView.
    return root;
  }

  @NonNull
  public static KidsNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout's root. So
    // attachment is done by hand below, and bind always receives the LinearLayout.
    View root = inflater.inflate(LayoutResourceIds.layout_kids_name, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in sequence, and id always holds the one being tried. A missing
    // layoutParentKid, say, leaves id at that value after the five earlier lookups have succeeded,
    // and the message names it.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.imgParentKidPhoto;
      ImageView imgParentKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgParentKidPhoto == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.imgSelectKid;
      ImageView imgSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectKid == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.layoutKidsName;
      LinearLayout layoutKidsName = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidsName == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.layoutParentKid;
      LinearLayout layoutParentKid = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentKid == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.layoutSelectKid;
      LinearLayout layoutSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectKid == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblEctCount;
      TextView lblEctCount = ViewBindings.findChildViewById(rootView, id);
      if (lblEctCount == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblParentKidName;
      TextView lblParentKidName = ViewBindings.findChildViewById(rootView, id);
      if (lblParentKidName == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblSelectKid;
      TextView lblSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectKid == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new KidsNameLayoutBinding((LinearLayout) rootView, imgKidPhoto, imgParentKidPhoto,
          imgSelectKid, layoutKidsName, layoutName, layoutParentKid, layoutSelectKid, lblDate,
          lblEctCount, lblParentKidName, lblSelectKid);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
