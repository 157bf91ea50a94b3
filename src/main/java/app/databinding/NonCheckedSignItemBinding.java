/*
 * View binding for a list item whose LinearLayout root holds a photo image and a name label. bind
 * treats the root itself as groupItem, then finds the image and the label by id. It returns a
 * binding when both exist and otherwise throws with the name of the missing one.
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

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class NonCheckedSignItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupItem;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final TextView lblName;

  /**
   * Takes the photo first and the root second, unlike the field order; bind passes the root view
   * as both rootView and groupItem.
   */
  public NonCheckedSignItemBinding(@NonNull ImageView imgKidPhoto, @NonNull LinearLayout rootView,
      @NonNull LinearLayout groupItem, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.imgKidPhoto = imgKidPhoto;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonCheckedSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonCheckedSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(LayoutResourceIds.item_rollbook_non_check_all_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonCheckedSignItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because groupItem is the root cast to LinearLayout; a different
      // root type fails with ClassCastException before any id check.
      LinearLayout groupItem = (LinearLayout) rootView;

      id = ViewIds.imgKidPhoto;
      ImageView imgKidPhoto = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIds.lblName;
      TextView lblName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new NonCheckedSignItemBinding(imgKidPhoto, (LinearLayout) rootView, groupItem, lblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
