/*
 * Binds the item_side_banner_image layout: a ConstraintLayout root holding one required ImageView.
 * bind looks that image up and pairs it with the root, which doubles as layoutBanner, so both
 * fields reference one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemSideBannerImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ConstraintLayout layoutBanner;

  public ItemSideBannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner, @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand so this method always returns the inflated
    // root; an attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(LayoutResourceIds.item_side_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideBannerImageBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, because the child search does not include the
      // root; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new ItemSideBannerImageBinding((ConstraintLayout) rootView, imgBanner, layoutBanner);
    }
    // Reached only after a break; id then holds img_banner, the single child view this layout
    // requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
