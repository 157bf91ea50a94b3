/*
 * View binding for the banner layout: it inflates the layout, then looks up the required
 * bannerAdView child and wraps it together with the ConstraintLayout root. bind throws a
 * NullPointerException that names the missing id when that child is absent.
 */
package com.zenvitec.buzzbanner.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrovel.cashblock.unit.adcash.view.BannerAdView;
import com.zenvitec.buzzbanner.R;

public final class BuzzBannerViewLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BannerAdView bannerAdView;

  public BuzzBannerViewLayoutBinding(ConstraintLayout rootView,
      BannerAdView bannerAdView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzBannerViewLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BuzzBannerViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.buzz_banner_view_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzBannerViewLayoutBinding bind(View rootView) {
    int id;
    // Labeled block: the break jumps to the error path with id still holding the id that failed
    // the lookup.
    missingId: {
      id = R.id.bannerAdView;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new BuzzBannerViewLayoutBinding((ConstraintLayout) rootView, bannerAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
