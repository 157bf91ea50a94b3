/*
 * Binds the extra-menu icon item, whose LinearLayout root holds a GIF image, a still image and
 * three labels for badge, menu text and overlay. bind checks the two image and three label
 * children one at a time and reports the first absent id. inflate feeds bind a freshly inflated
 * item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class ExtraMenuIconBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * findChildViewById casts to the target type, so a view with this id that is not a GifImageView
   * fails with ClassCastException when assigned here.
   */
  public final GifImageView gifImgMenu;

  public final ImageView imgMenu;

  /**
   * Holds the same object as root, because bind takes the root view itself rather than searching
   * for a child.
   */
  public final LinearLayout layoutRoot;

  public final TextView lblBadge;

  public final TextView lblMenu;

  public final TextView lblOverlay;

  public ExtraMenuIconBinding(LinearLayout root, GifImageView gifImgMenu,
      ImageView imgMenu, LinearLayout layoutRoot, TextView lblBadge,
      TextView lblMenu, TextView lblOverlay) {
    this.root = root;
    this.gifImgMenu = gifImgMenu;
    this.imgMenu = imgMenu;
    this.layoutRoot = layoutRoot;
    this.lblBadge = lblBadge;
    this.lblMenu = lblMenu;
    this.lblOverlay = lblOverlay;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ExtraMenuIconBinding bind(View rootView) {
    // Each missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = com.dradalia.talsaro.ViewIds.gif_img_menu;
      GifImageView gifImgMenu = ViewBindings.findChildViewById(rootView, id);
      if (gifImgMenu == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // Taken from rootView itself, so there is no id to look up and this step cannot break out of
      // the block.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = com.dradalia.talsaro.ViewIds.lbl_badge;
      TextView lblBadge = ViewBindings.findChildViewById(rootView, id);
      if (lblBadge == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lbl_menu;
      TextView lblMenu = ViewBindings.findChildViewById(rootView, id);
      if (lblMenu == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lbl_overlay;
      TextView lblOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lblOverlay == null) {
        break missingId;
      }

      // root and layoutRoot both receive the same cast view.
      return new ExtraMenuIconBinding((LinearLayout) rootView, gifImgMenu, imgMenu, layoutRoot,
          lblBadge, lblMenu, lblOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExtraMenuIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExtraMenuIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here; the view is added to it below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_extra_menu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException naming the missing id if the inflated layout lacks any of
    // the five required children.
    return bind(root);
  }
}
