/*
 * View binding for the splash layout, which holds a GIF view and a still image view. bind looks up
 * the two image views by id and throws an exception naming the first one that is absent.
 * layoutSplash is not looked up: it is the root view cast to ConstraintLayout, so rootView and
 * layoutSplash are the same object.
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

import pl.droidsonroids.gif.GifImageView;

public final class SplashFullImageBinding implements ViewBinding  {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView adGifImageView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final ConstraintLayout layoutSplash;

  public SplashFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView adGifImageView, @NonNull ImageView adImageView,
      @NonNull ConstraintLayout layoutSplash) {
    this.rootView = rootView;
    this.adGifImageView = adGifImageView;
    this.adImageView = adImageView;
    this.layoutSplash = layoutSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching happens in the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_splash_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFullImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adGifImageView is searched before adImageView, so the exception names it when both are
      // absent.
      id = com.dradalia.talsaro.ViewIds.adGifImageView;
      GifImageView adGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (adGifImageView == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      // This field takes no lookup, so it can never be the id reported as missing.
      ConstraintLayout layoutSplash = (ConstraintLayout) rootView;

      return new SplashFullImageBinding((ConstraintLayout) rootView, adGifImageView, adImageView,
          layoutSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
