/*
 * Wraps the inflated banner_big layout so callers reach its card and image views through typed
 * fields instead of repeated lookups. Both inflate overloads inflate without attaching and then
 * hand the root to bind. bind finds each required child by id and builds the instance, and it can
 * also be called directly on a view that is already inflated.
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

import com.dradalia.talsaro.R;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ConstraintLayout layoutBanner;

  /**
   * The parameter order differs from the field order, so callers must pass the image first and the
   * card second.
   */
  public BannerImageBinding(@NonNull ImageView imgBanner, @NonNull CardView bannerView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgBanner = imgBanner;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout parameters; attaching
    // happens below. parent must be non-null when attachToParent is true, or the addView call
    // throws.
    View root = inflater.inflate(R.layout.banner_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the exception after the block names the first
    // view that was missing.
    int id;
    missingId: {
      id = R.id.bannerView;
      CardView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, and that one object fills both rootView and
      // layoutBanner.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new BannerImageBinding(imgBanner, bannerView, layoutBanner, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
