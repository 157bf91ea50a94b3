/*
 * Holds typed references to a splash layout that carries both a GifImageView and a plain ImageView
 * for a logo and for an ad. inflate builds the tree, attaches it only when asked, and ends in
 * bind. bind finds the four children by id in order and throws if any is absent. layoutSplash is
 * the root itself cast to ConstraintLayout, so layoutSplash and root are one object.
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

import pl.droidsonroids.gif.GifImageView;

public final class SplashLogoImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each image slot has both a GifImageView and an ImageView variant, and the binding holds both
   * so callers can use either.
   */
  @NonNull
  public final GifImageView adGifImageView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final ConstraintLayout layoutSplash;

  @NonNull
  public final GifImageView logoGifImageView;

  @NonNull
  public final ImageView logoImageView;

  public SplashLogoImageBinding(@NonNull ConstraintLayout root,
      @NonNull GifImageView adGifImageView, @NonNull ImageView adImageView,
      @NonNull ConstraintLayout layoutSplash, @NonNull GifImageView logoGifImageView,
      @NonNull ImageView logoImageView) {
    this.root = root;
    this.adGifImageView = adGifImageView;
    this.adImageView = adImageView;
    this.layoutSplash = layoutSplash;
    this.logoGifImageView = logoGifImageView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashLogoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLogoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false, so the parent only supplies layout params; attaching is done
    // below when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.item_splash_logo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLogoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.adGifImageView;
      GifImageView adGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (adGifImageView == null) {
        break missingId;
      }

      id = ViewIds.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      // This comes from the root rather than a lookup, so it cannot reach the missing-id path. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout layoutSplash = (ConstraintLayout) rootView;

      id = ViewIds.logoGifImageView;
      GifImageView logoGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoGifImageView == null) {
        break missingId;
      }

      id = ViewIds.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      return new SplashLogoImageBinding((ConstraintLayout) rootView, adGifImageView, adImageView,
          layoutSplash, logoGifImageView, logoImageView);
    }
    // id holds the first id not found. For example, it is ViewIds.logoGifImageView when both ad
    // views exist but the logo GIF view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
