/*
 * Wraps an inflated native-ad banner layout and exposes its child views as typed final fields.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and then builds the instance through the constructor. If any child is absent, bind throws rather
 * than returning a partial binding. The root must be a ConstraintLayout, and it is stored twice,
 * as rootView and as layoutBanner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

import io.adrop.ads.nativeAd.AdropMediaView;
import io.adrop.ads.nativeAd.AdropNativeAdView;

public final class AdropNativeAdBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdropNativeAdView aDropAdView;

  @NonNull
  public final AdropMediaView aDropMediaView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This is the same object as rootView, because bind takes it from the root cast instead of a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final TextView tvAdBadge;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final View viewCircle;

  public AdropNativeAdBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdropNativeAdView aDropAdView, @NonNull AdropMediaView aDropMediaView,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout layoutBanner,
      @NonNull ConstraintLayout layoutText, @NonNull TextView tvAdBadge, @NonNull TextView tvBody,
      @NonNull TextView tvHeader, @NonNull TextView tvHeader2, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.aDropAdView = aDropAdView;
    this.aDropMediaView = aDropMediaView;
    this.ivLogo = ivLogo;
    this.layoutBanner = layoutBanner;
    this.layoutText = layoutText;
    this.tvAdBadge = tvAdBadge;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvHeader2 = tvHeader2;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdropNativeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout
   * parameters. The view is then added to parent by hand when attachToParent is true, which needs
   * a non-null parent.
   */
  @NonNull
  public static AdropNativeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_a_drop_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, and the first null stops the chain. For example, if
   * a_drop_ad_view is found but a_drop_media_view is not, id holds the media view's id and the
   * later lookups never run.
   */
  @NonNull
  public static AdropNativeAdBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.a_drop_ad_view;
      AdropNativeAdView aDropAdView = ViewBindings.findChildViewById(rootView, id);
      if (aDropAdView == null) {
        break missingId;
      }

      id = R.id.a_drop_media_view;
      AdropMediaView aDropMediaView = ViewBindings.findChildViewById(rootView, id);
      if (aDropMediaView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This view is not searched for: the root itself serves as the banner layout, so a root of
      // another type fails here with a ClassCastException.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_ad_badge;
      TextView tvAdBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBadge == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new AdropNativeAdBannerBinding((ConstraintLayout) rootView, aDropAdView,
          aDropMediaView, ivLogo, layoutBanner, layoutText, tvAdBadge, tvBody, tvHeader, tvHeader2,
          viewCircle);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
