/*
 * Holds the views of the gallery-select tip dialog: a ConstraintLayout root with a guide image and
 * a guide text. bind looks up the two children in order and returns a binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogGallerySelectTipBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivGallerySelectGuide;

  public final TextView tvGallerySelectGuide;

  public DialogGallerySelectTipBinding(ConstraintLayout rootView,
      ImageView ivGallerySelectGuide, TextView tvGallerySelectGuide) {
    this.rootView = rootView;
    this.ivGallerySelectGuide = ivGallerySelectGuide;
    this.tvGallerySelectGuide = tvGallerySelectGuide;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogGallerySelectTipBinding inflate(LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static DialogGallerySelectTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.dialog_gallery_select_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGallerySelectTipBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the failing id; if the
    // image is found but the text is not, the message names tv_gallery_select_guide.
    missingId: {
      id = com.dradalia.talsaro.ViewIds.iv_gallery_select_guide;
      ImageView ivGallerySelectGuide = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivGallerySelectGuide == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.tv_gallery_select_guide;
      TextView tvGallerySelectGuide = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGallerySelectGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new DialogGallerySelectTipBinding((ConstraintLayout) rootView, ivGallerySelectGuide,
          tvGallerySelectGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
