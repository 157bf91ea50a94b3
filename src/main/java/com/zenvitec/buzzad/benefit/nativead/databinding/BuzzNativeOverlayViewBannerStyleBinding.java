/*
 * Binds the banner-style overlay layout, a ConstraintLayout that is itself the overlay content
 * view and contains a description text, an image and a Lottie animation view. inflate inflates the
 * layout and passes the root to bind. bind casts the root, then resolves the three children in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.airbnb.lottie.LottieAnimationView;

public final class BuzzNativeOverlayViewBannerStyleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so changes made through it apply to the whole bound layout.
   */
  public final ConstraintLayout overlayContentView;

  public final AppCompatTextView overlayDescriptionTextView;

  public final ImageView overlayImageView;

  public final LottieAnimationView overlayLottieView;

  public BuzzNativeOverlayViewBannerStyleBinding(ConstraintLayout rootView,
      ConstraintLayout overlayContentView,
      AppCompatTextView overlayDescriptionTextView, ImageView overlayImageView,
      LottieAnimationView overlayLottieView) {
    this.rootView = rootView;
    this.overlayContentView = overlayContentView;
    this.overlayDescriptionTextView = overlayDescriptionTextView;
    this.overlayImageView = overlayImageView;
    this.overlayLottieView = overlayLottieView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzNativeOverlayViewBannerStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeOverlayViewBannerStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_native_overlay_view_banner_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzNativeOverlayViewBannerStyleBinding bind(View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child is present.
    ConstraintLayout overlayContentView = (ConstraintLayout) rootView;

    int id;
    // The block exits early with id set to the last id tried; for instance, a missing
    // overlayImageView leaves id at R.id.overlayImageView and the Lottie lookup never runs.
    missingId: {
      id = R.id.overlayDescriptionTextView;
      AppCompatTextView overlayDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.overlayImageView;
      ImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.overlayLottieView;
      LottieAnimationView overlayLottieView = ViewBindings.findChildViewById(rootView, id);
      if (overlayLottieView == null) {
        break missingId;
      }

      return new BuzzNativeOverlayViewBannerStyleBinding((ConstraintLayout) rootView,
          overlayContentView, overlayDescriptionTextView, overlayImageView, overlayLottieView);
    }
    // getResourceName gives the full package:type/entry name, so the error points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
