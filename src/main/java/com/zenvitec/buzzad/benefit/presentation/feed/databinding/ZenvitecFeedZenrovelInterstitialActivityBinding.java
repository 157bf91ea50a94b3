/*
 * Binds the zenvitec_feed_zenrovel_interstitial_activity layout. inflate builds the tree,
 * attaching it to a parent only on request. bind finds the clickGuard child and pairs it with the
 * ConstraintLayout root, throwing a NullPointerException that names the ID when the child is
 * absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class ZenvitecFeedZenrovelInterstitialActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the layout may use any view type here; bind checks only that the view
   * is present.
   */
  public final View clickGuard;

  public ZenvitecFeedZenrovelInterstitialActivityBinding(ConstraintLayout rootView,
      View clickGuard) {
    this.rootView = rootView;
    this.clickGuard = clickGuard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZenvitecFeedZenrovelInterstitialActivityBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZenvitecFeedZenrovelInterstitialActivityBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_zenrovel_interstitial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenvitecFeedZenrovelInterstitialActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clickGuard;
      // The result is null when no view under rootView carries this ID, which sends control to the
      // exception below.
      View clickGuard = ViewBindings.findChildViewById(rootView, id);
      if (clickGuard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ZenvitecFeedZenrovelInterstitialActivityBinding((ConstraintLayout) rootView,
          clickGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
