/*
 * Binds the small call-to-action layout without an icon, whose ConstraintLayout root holds a
 * background view and a reward text view. inflate creates the layout and then bind resolves both
 * children by id, throwing if either cannot be found.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.nativead.R;

public final class BuzzNativeAdViewCtaWithoutIconSmallBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View backgroundView;

  public final TextView rewardTextView;

  public BuzzNativeAdViewCtaWithoutIconSmallBinding(ConstraintLayout rootView,
      View backgroundView, TextView rewardTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.rewardTextView = rewardTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzNativeAdViewCtaWithoutIconSmallBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeAdViewCtaWithoutIconSmallBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating so that the inflater returns the inflated root
    // rather than the parent; attachToParent with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.buzz_native_ad_view_cta_without_icon_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss; on success the cast to ConstraintLayout
   * fails with ClassCastException if the root is another type.
   */
  public static BuzzNativeAdViewCtaWithoutIconSmallBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      return new BuzzNativeAdViewCtaWithoutIconSmallBinding((ConstraintLayout) rootView,
          backgroundView, rewardTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
