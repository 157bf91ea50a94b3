/*
 * Gives typed access to the views of the item_main_menu_icon layout: a GifImageView and a static
 * ImageView, plus menu, badge and overlay labels. The inflate overloads inflate the layout and
 * pass the root to bind, which finds each child by id in turn and throws on the first absent one,
 * naming it by resource name. The root LinearLayout serves as both rootView and layoutRoot, and
 * getRoot hands it to the ViewBinding contract.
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
import com.dradalia.talsaro.ViewIds;

import pl.droidsonroids.gif.GifImageView;

public final class MainMenuIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImgMenu;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView lblBadge;

  @NonNull
  public final TextView lblMenu;

  @NonNull
  public final TextView lblOverlay;

  public MainMenuIconBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifImgMenu,
      @NonNull ImageView imgMenu, @NonNull LinearLayout layoutRoot, @NonNull TextView lblBadge,
      @NonNull TextView lblMenu, @NonNull TextView lblOverlay) {
    this.rootView = rootView;
    this.gifImgMenu = gifImgMenu;
    this.imgMenu = imgMenu;
    this.layoutRoot = layoutRoot;
    this.lblBadge = lblBadge;
    this.lblMenu = lblMenu;
    this.lblOverlay = lblOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout parameters without
    // attaching it; attachment happens afterwards so bind still receives the item root, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(LayoutResourceIds.item_main_menu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each sets id first, so the exception names the earliest
    // missing view; with gif_img_menu present but img_menu absent, id holds ViewIds.img_menu when
    // the block is left.
    missingId: {
      id = ViewIds.gif_img_menu;
      GifImageView gifImgMenu = ViewBindings.findChildViewById(rootView, id);
      if (gifImgMenu == null) {
        break missingId;
      }

      id = ViewIds.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the child lookup scans beneath the root; a
      // root of another type throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = ViewIds.lbl_badge;
      TextView lblBadge = ViewBindings.findChildViewById(rootView, id);
      if (lblBadge == null) {
        break missingId;
      }

      id = ViewIds.lbl_menu;
      TextView lblMenu = ViewBindings.findChildViewById(rootView, id);
      if (lblMenu == null) {
        break missingId;
      }

      id = ViewIds.lbl_overlay;
      TextView lblOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lblOverlay == null) {
        break missingId;
      }

      return new MainMenuIconBinding((LinearLayout) rootView, gifImgMenu, imgMenu, layoutRoot,
          lblBadge, lblMenu, lblOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
