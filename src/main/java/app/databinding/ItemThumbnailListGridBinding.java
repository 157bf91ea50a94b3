/*
 * A plain view binding for a thumbnail grid cell, with no data binding expressions. It holds
 * eleven views: the ConstraintLayout root plus ten children. inflate creates the layout and hands
 * the root to bind, which looks up each child by id. bind returns a binding only when every child
 * is present and otherwise throws a NullPointerException naming the missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemThumbnailListGridBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bgThumbnail;

  public final ImageView btnDelImage;

  public final CardView cvThumb;

  public final FrameLayout flBtnDeleteItem;

  public final FrameLayout flThumbnail;

  public final ImageView imgPlay;

  public final ImageView imgThumb0;

  public final TextView lblMoreCount;

  public final ProgressBar progress0;

  public final TextView tvDuration;

  public ItemThumbnailListGridBinding(ConstraintLayout rootView, View bgThumbnail,
      ImageView btnDelImage, CardView cvThumb,
      FrameLayout flBtnDeleteItem, FrameLayout flThumbnail,
      ImageView imgPlay, ImageView imgThumb0, TextView lblMoreCount,
      ProgressBar progress0, TextView tvDuration) {
    this.rootView = rootView;
    this.bgThumbnail = bgThumbnail;
    this.btnDelImage = btnDelImage;
    this.cvThumb = cvThumb;
    this.flBtnDeleteItem = flBtnDeleteItem;
    this.flThumbnail = flThumbnail;
    this.imgPlay = imgPlay;
    this.imgThumb0 = imgThumb0;
    this.lblMoreCount = lblMoreCount;
    this.progress0 = progress0;
    this.tvDuration = tvDuration;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout; bind casts the inflated root to that type.
    return rootView;
  }

  public static ItemThumbnailListGridBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  public static ItemThumbnailListGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attach set to false, and the view is added by hand afterwards.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutResourceIds.item_thumbnail_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemThumbnailListGridBinding bind(View rootView) {
    // Each child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // holding the id that was just looked up.
    missingId: {
      id = ViewIds.bg_thumbnail;
      View bgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      id = ViewIds.btnDelImage;
      ImageView btnDelImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDelImage == null) {
        break missingId;
      }

      id = ViewIds.cv_thumb;
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = ViewIds.fl_btn_delete_item;
      FrameLayout flBtnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (flBtnDeleteItem == null) {
        break missingId;
      }

      id = ViewIds.flThumbnail;
      FrameLayout flThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (flThumbnail == null) {
        break missingId;
      }

      id = ViewIds.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = ViewIds.imgThumb0;
      ImageView imgThumb0 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb0 == null) {
        break missingId;
      }

      id = ViewIds.lblMoreCount;
      TextView lblMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (lblMoreCount == null) {
        break missingId;
      }

      id = ViewIds.progress0;
      ProgressBar progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = ViewIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemThumbnailListGridBinding((ConstraintLayout) rootView, bgThumbnail, btnDelImage,
          cvThumb, flBtnDeleteItem, flThumbnail, imgPlay, imgThumb0, lblMoreCount, progress0,
          tvDuration);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
