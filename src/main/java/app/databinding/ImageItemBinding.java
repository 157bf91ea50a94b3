/*
 * View binding for the dialog_main_popup_item layout. inflate builds the view tree, and bind looks
 * up the card, background image and index text by id, throwing as soon as any of them is missing.
 * The root is cast to ConstraintLayout and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ImageItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cardViewImage;

  public final ImageView imageBackground;

  public final TextView tvIndex;

  public ImageItemBinding(ConstraintLayout rootView, CardView cardViewImage,
      ImageView imageBackground, TextView tvIndex) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageBackground = imageBackground;
    this.tvIndex = tvIndex;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view. The parent only supplies layout
    // parameters, and the view is added afterwards only when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.dialog_main_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of the labelled block on the
    // first null therefore leaves id naming the view that is missing.
    missingId: {
      id = ViewIds.card_view_image;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = ViewIds.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = ViewIds.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ImageItemBinding((ConstraintLayout) rootView, cardViewImage, imageBackground,
          tvIndex);
    }
    // The id is turned into its resource name for the message. For example, a layout without
    // tv_index throws a NullPointerException that names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
