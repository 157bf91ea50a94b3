/*
 * Binds the item_thumbnail_tile_list layout by looking up its eight required child views by id and
 * wrapping them, together with the LinearLayout root, in a holder whose fields are final. Both
 * inflate overloads inflate the layout and funnel into bind. Bind stops at the first id it cannot
 * find and throws with that resource's name, so a layout lacking any of these views fails when it
 * is bound, not later when a field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * LayoutBinding wrapper class for layout file item_thumbnail_tile_list
 */
public final class ItemThumbnailTileListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot.
   */
  public final LinearLayout root;

  /**
   * Kept as a plain View, so its lookup result needs no cast.
   */
  public final View bgThumbnail;

  public final ImageView btnDelImage;

  public final CardView cvThumb;

  public final FrameLayout flThumbnail;

  public final ImageView imgPlay;

  public final ImageView imgThumb0;

  public final TextView lblMoreCount;

  public final ProgressBar progress0;

  public ItemThumbnailTileListBinding(LinearLayout root, View bgThumbnail,
      ImageView btnDelImage, CardView cvThumb, FrameLayout flThumbnail,
      ImageView imgPlay, ImageView imgThumb0, TextView lblMoreCount,
      ProgressBar progress0) {
    this.root = root;
    this.bgThumbnail = bgThumbnail;
    this.btnDelImage = btnDelImage;
    this.cvThumb = cvThumb;
    this.flThumbnail = flThumbnail;
    this.imgPlay = imgPlay;
    this.imgThumb0 = imgThumb0;
    this.lblMoreCount = lblMoreCount;
    this.progress0 = progress0;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemThumbnailTileListBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ItemThumbnailTileListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching because an attaching inflate returns the parent, not the
    // new root; the add happens below so bind still receives the inflated root.
    final View root = inflater.inflate(LayoutResourceIds.item_thumbnail_tile_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemThumbnailTileListBinding bind(View view) {
    int id;
    // Labeled block: each lookup stores its id first, so any break leaves id holding the first
    // missing view's id for the error below.
    missingId: {
      id = ViewIds.bg_thumbnail;
      // findChildViewById searches the view's children, not the view itself.
      View bgThumbnail = ViewBindings.findChildViewById(view, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      id = ViewIds.btnDelImage;
      ImageView btnDelImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (btnDelImage == null) {
        break missingId;
      }

      id = ViewIds.cv_thumb;
      CardView cvThumb = (CardView) ViewBindings.findChildViewById(view, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = ViewIds.flThumbnail;
      FrameLayout flThumbnail = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (flThumbnail == null) {
        break missingId;
      }

      id = ViewIds.imgPlay;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = ViewIds.imgThumb0;
      ImageView imgThumb0 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgThumb0 == null) {
        break missingId;
      }

      id = ViewIds.lblMoreCount;
      TextView lblMoreCount = (TextView) ViewBindings.findChildViewById(view, id);
      if (lblMoreCount == null) {
        break missingId;
      }

      id = ViewIds.progress0;
      ProgressBar progress0 = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progress0 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ItemThumbnailTileListBinding((LinearLayout) view, bgThumbnail, btnDelImage,
          cvThumb, flThumbnail, imgPlay, imgThumb0, lblMoreCount, progress0);
    }
    // Example: if cv_thumb is absent, the block breaks with id equal to ViewIds.cv_thumb, and the
    // message ends with that id's resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
