/*
 * Binds a banner layout made of a card view and an image view inside a ConstraintLayout root.
 * inflate always inflates without attaching, adds the root to the parent when asked, and passes it
 * to bind. bind requires both children by id and throws on the first one missing. The root itself
 * is exposed twice, as root and as layoutBanner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

// Generated from res/layout/banner_image.xml.
public final class BannerImageBinding2 implements ViewBinding {
  public final ConstraintLayout root;

  public final CardView creativeImgBannerView;

  public final ImageView imgBanner;

  public final ConstraintLayout layoutBanner;

  /**
   * The parameter order (image, card, root, layout) differs from the field order, so callers must
   * pass arguments in this order and not by field position.
   */
  public BannerImageBinding2(ImageView imgBanner, CardView creativeImgBannerView,
      ConstraintLayout root, ConstraintLayout layoutBanner) {
    this.root = root;
    this.creativeImgBannerView = creativeImgBannerView;
    this.imgBanner = imgBanner;
    this.layoutBanner = layoutBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BannerImageBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerImageBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(LayoutResourceIds.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerImageBinding2 bind(View rootView) {
    // The card is checked before the image, so when both are missing the message names the card.
    CardView creativeImgBannerView = (CardView) ViewBindings.findChildViewById(rootView, ViewIds.creative_img_banner_view);
    if (creativeImgBannerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.creative_img_banner_view));
    }
    ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_banner);
    if (imgBanner == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.img_banner));
    }
    // layoutBanner is not looked up; it is the root view itself, so root and layoutBanner always
    // refer to the same object.
    ConstraintLayout layoutBanner = (ConstraintLayout) rootView;
    return new BannerImageBinding2(imgBanner, creativeImgBannerView, (ConstraintLayout) rootView, layoutBanner);
  }
}
