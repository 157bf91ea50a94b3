/*
 * View binding for the item_image_file_expl layout. It exposes the ConstraintLayout root, a
 * thumbnail and two labels. inflate builds the view and attaches it only on request, then hands it
 * to bind. bind finds each child by id and fails with a NullPointerException that names the first
 * id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PickerDirItemBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns, cast from the view passed to bind.
   */
  public final ConstraintLayout rootView;

  public final ImageView imgThumb;

  public final TextView lblCount;

  public final TextView lblDirName;

  public PickerDirItemBinding(final ConstraintLayout rootView,
      final ImageView imgThumb, final TextView lblCount,
      final TextView lblDirName) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.lblCount = lblCount;
    this.lblDirName = lblDirName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PickerDirItemBinding inflate(final LayoutInflater inflater) {
    // The view is inflated without a parent, so it has no parent layout params and is not
    // attached.
    return PickerDirItemBinding.inflate(inflater, null, false);
  }

  public static PickerDirItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed for layout params, but the view is attached to it separately below.
    // parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(LayoutResourceIds.item_image_file_expl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PickerDirItemBinding.bind(root);
  }

  public static PickerDirItemBinding bind(final View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding the failed id.
    // A complete set returns from inside the block.
    missingId: {
      id = ViewIds.img_thumb;
      final ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = ViewIds.lbl_count;
      final TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = ViewIds.lbl_dir_name;
      final TextView lblDirName = ViewBindings.findChildViewById(rootView, id);
      if (lblDirName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws a
      // ClassCastException here.
      return new PickerDirItemBinding((ConstraintLayout) rootView, imgThumb, lblCount,
          lblDirName);
    }
    // id is the lookup that failed; for example, a missing count label is reported as the resource
    // name of lbl_count.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
