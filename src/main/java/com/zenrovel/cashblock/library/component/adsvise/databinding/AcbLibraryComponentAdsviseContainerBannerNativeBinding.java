/*
 * Binds a layout whose root view is itself the AdPopcornSSPNativeAd, so no child lookup is needed.
 * Both inflate overloads end in bind, which checks for null and casts the root, exposing it as
 * both the root and the sspNativeAdview field.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovel.cashblock.library.component.adsvise.R;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public final class AcbLibraryComponentAdsviseContainerBannerNativeBinding implements ViewBinding {
  private final AdPopcornSSPNativeAd rootView;

  /**
   * Holds the same object as rootView, since the layout's root is the ad view.
   */
  public final AdPopcornSSPNativeAd sspNativeAdview;

  private AcbLibraryComponentAdsviseContainerBannerNativeBinding(
      AdPopcornSSPNativeAd rootView, AdPopcornSSPNativeAd sspNativeAdview) {
    this.rootView = rootView;
    this.sspNativeAdview = sspNativeAdview;
  }

  @Override
  public AdPopcornSSPNativeAd getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerBannerNativeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerBannerNativeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params while attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_banner_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcbLibraryComponentAdsviseContainerBannerNativeBinding bind(
      View rootView) {
    // Casting null does not throw, so without this check a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AdPopcornSSPNativeAd.
    AdPopcornSSPNativeAd sspNativeAdview = (AdPopcornSSPNativeAd) rootView;

    return new AcbLibraryComponentAdsviseContainerBannerNativeBinding((AdPopcornSSPNativeAd) rootView,
        sspNativeAdview);
  }
}
