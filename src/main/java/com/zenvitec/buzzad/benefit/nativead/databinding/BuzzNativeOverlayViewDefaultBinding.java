/*
 * Binds the default overlay layout from buzz_native_overlay_view_default. Its ConstraintLayout
 * root is also the overlay content view and holds two Space dividers, a description text view, an
 * image view and a Lottie animation view. inflate creates the layout and passes the root to bind.
 * bind resolves the five children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a binding returned by bind has every field non-null.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.airbnb.lottie.LottieAnimationView;

public final class BuzzNativeOverlayViewDefaultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind.
   */
  public final ConstraintLayout overlayContentView;

  /**
   * Space views only take up room in the layout; they draw nothing.
   */
  public final Space overlayDescriptionDivider;

  public final AppCompatTextView overlayDescriptionTextView;

  public final Space overlayImageDivider;

  public final ImageView overlayImageView;

  public final LottieAnimationView overlayLottieView;

  public BuzzNativeOverlayViewDefaultBinding(ConstraintLayout rootView,
      ConstraintLayout overlayContentView, Space overlayDescriptionDivider,
      AppCompatTextView overlayDescriptionTextView, Space overlayImageDivider,
      ImageView overlayImageView, LottieAnimationView overlayLottieView) {
    this.rootView = rootView;
    this.overlayContentView = overlayContentView;
    this.overlayDescriptionDivider = overlayDescriptionDivider;
    this.overlayDescriptionTextView = overlayDescriptionTextView;
    this.overlayImageDivider = overlayImageDivider;
    this.overlayImageView = overlayImageView;
    this.overlayLottieView = overlayLottieView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzNativeOverlayViewDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeOverlayViewDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the inflated root as the value passed to bind; passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.buzz_native_overlay_view_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzNativeOverlayViewDefaultBinding bind(View rootView) {
    ConstraintLayout overlayContentView = (ConstraintLayout) rootView;

    // Tracks the current lookup; with five checks, a layout lacking only overlayImageDivider stops
    // at the third check and reports that id, leaving the last two lookups unrun.
    int id;
    missingId: {
      id = R.id.overlayDescriptionDivider;
      Space overlayDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.overlayDescriptionTextView;
      AppCompatTextView overlayDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.overlayImageDivider;
      Space overlayImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageDivider == null) {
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

      return new BuzzNativeOverlayViewDefaultBinding((ConstraintLayout) rootView,
          overlayContentView, overlayDescriptionDivider, overlayDescriptionTextView,
          overlayImageDivider, overlayImageView, overlayLottieView);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
