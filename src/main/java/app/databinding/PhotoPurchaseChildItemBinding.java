/*
 * Holds typed references to a checkable list-item root and its photo, name label and radio button.
 * The holder is built either by inflating R.layout.item_photopurchasebuyselectchild_child or by
 * binding an existing view. bind looks each child up by id in a fixed order and throws, naming the
 * first id it cannot find. The inflate overloads inflate detached, optionally add the root to the
 * parent, and then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.listitem.CheckableLinearLayout;

public final class PhotoPurchaseChildItemBinding implements ViewBinding {
  @NonNull
  public final CheckableLinearLayout rootView;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final RadioButton rdoChecked;

  public PhotoPurchaseChildItemBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull ImageView imgKidPhoto, @NonNull TextView lblName, @NonNull RadioButton rdoChecked) {
    this.rootView = rootView;
    this.imgKidPhoto = imgKidPhoto;
    this.lblName = lblName;
    this.rdoChecked = rdoChecked;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPurchaseChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPurchaseChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.item_photopurchasebuyselectchild_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPurchaseChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.rdoChecked;
      RadioButton rdoChecked = ViewBindings.findChildViewById(rootView, id);
      if (rdoChecked == null) {
        break missingId;
      }

      // The root must be a CheckableLinearLayout; any other view type fails this cast with
      // ClassCastException.
      return new PhotoPurchaseChildItemBinding((CheckableLinearLayout) rootView, imgKidPhoto,
          lblName, rdoChecked);
    }
    // For a layout missing only rdoChecked, the first two lookups succeed and this reports the
    // rdoChecked resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
