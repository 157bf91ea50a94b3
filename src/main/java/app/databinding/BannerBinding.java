/*
 * Wraps an inflated banner layout whose root must be a ConstraintLayout, and holds typed
 * references to its card and image children. inflate loads the layout and hands the root to bind.
 * bind looks up each required child by ID and either builds the binding or throws, naming the
 * first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView creativeImgBannerView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ConstraintLayout layoutBanner;

  public BannerBinding(@NonNull ImageView imgBanner, @NonNull CardView creativeImgBannerView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layoutBanner) {
    this.rootLayout = rootLayout;
    this.creativeImgBannerView = creativeImgBannerView;
    this.imgBanner = imgBanner;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // attaching the view. Attaching is done separately, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(LayoutResourceIds.banner_skin_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first child that is not found, leaving id set to that
    // child's ID. The message after the block can then name it; for example, a missing image
    // reports the resource name of img_banner.
    missingId: {
      id = ViewIds.creative_img_banner_view;
      CardView creativeImgBannerView = ViewBindings.findChildViewById(rootView, id);
      if (creativeImgBannerView == null) {
        break missingId;
      }

      id = ViewIds.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // layoutBanner is the root itself, so rootLayout and layoutBanner refer to the same view. A
      // root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new BannerBinding(imgBanner, creativeImgBannerView, (ConstraintLayout) rootView,
          layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
