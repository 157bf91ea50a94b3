/*
 * Binds a banner card item whose root is a CardView. inflate builds the tree, and bind casts the
 * root and then resolves five required text, container and image views beneath it. The root is
 * stored twice, as root and as bannerCardView, so both fields hold the same object. A missing
 * child ID ends binding with a NullPointerException that names it.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

public final class BstBannerItemBinding implements ViewBinding {
  public final CardView root;

  public final CardView bannerCardView;

  public final TextView bannerLabelText;

  public final LinearLayout bannerTextContainer;

  public final TextView bannerTitleFirstText;

  public final TextView bannerTitleSecondText;

  public final ImageView imageView;

  public BstBannerItemBinding(CardView root, CardView bannerCardView,
      TextView bannerLabelText, LinearLayout bannerTextContainer,
      TextView bannerTitleFirstText, TextView bannerTitleSecondText,
      ImageView imageView) {
    this.root = root;
    this.bannerCardView = bannerCardView;
    this.bannerLabelText = bannerLabelText;
    this.bannerTextContainer = bannerTextContainer;
    this.bannerTitleFirstText = bannerTitleFirstText;
    this.bannerTitleSecondText = bannerTitleSecondText;
    this.imageView = imageView;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static BstBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CardView itself, which bind casts. Any attaching
    // is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstBannerItemBinding bind(View rootView) {
    // The root view itself is the banner card.
    CardView bannerCardView = (CardView) rootView;

    int id;
    // On the first null lookup the break leaves id at that view's ID. For example, a layout
    // lacking bannerTitleSecondText passes three checks, then reports bannerTitleSecondText and
    // never searches for imageView.
    missingId: {
      id = R.id.bannerLabelText;
      TextView bannerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabelText == null) {
        break missingId;
      }

      id = R.id.bannerTextContainer;
      LinearLayout bannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextContainer == null) {
        break missingId;
      }

      id = R.id.bannerTitleFirstText;
      TextView bannerTitleFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleFirstText == null) {
        break missingId;
      }

      id = R.id.bannerTitleSecondText;
      TextView bannerTitleSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleSecondText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as bannerCardView, which was already cast above.
      return new BstBannerItemBinding((CardView) rootView, bannerCardView, bannerLabelText,
          bannerTextContainer, bannerTitleFirstText, bannerTitleSecondText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
