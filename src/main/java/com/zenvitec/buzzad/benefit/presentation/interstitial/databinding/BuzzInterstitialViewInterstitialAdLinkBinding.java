/*
 * View binding for a small link layout that holds an icon and a title, both required. inflate
 * builds the view and passes it to bind, which looks up each child by ID. bind throws
 * NullPointerException naming the first child it cannot find.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.interstitial.R;

/**
 * View binding for layout/buzz_interstitial_view_interstitial_ad_link.xml.
 */
@SuppressWarnings("all")
public final class BuzzInterstitialViewInterstitialAdLinkBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView navigationIcon;

  public final TextView navigationTitleText;

  /**
   * The constructor takes navigationIcon before rootView, which differs from the field order. bind
   * passes arguments in this order, so direct callers must match it.
   */
  public BuzzInterstitialViewInterstitialAdLinkBinding(ImageView navigationIcon,
      LinearLayout rootView, TextView navigationTitleText) {
    this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.navigationTitleText = navigationTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzInterstitialViewInterstitialAdLinkBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzInterstitialViewInterstitialAdLinkBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned root is the link
    // layout and not the parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.buzz_interstitial_view_interstitial_ad_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BuzzInterstitialViewInterstitialAdLinkBinding.bind(root);
  }

  public static BuzzInterstitialViewInterstitialAdLinkBinding bind(View rootView) {
    int id;
    // id holds the lookup in progress, so after a break it names the missing view.
    missingId: {
      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigationTitleText;
      TextView navigationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new BuzzInterstitialViewInterstitialAdLinkBinding(navigationIcon,
          (LinearLayout) rootView, navigationTitleText);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
