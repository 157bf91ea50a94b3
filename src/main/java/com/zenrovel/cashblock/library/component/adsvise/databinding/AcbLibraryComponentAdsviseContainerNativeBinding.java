/*
 * Binds a layout whose root view is itself an AdPopcornSSPNativeAd, exposed as
 * adsviseNativeContainer. There is no child lookup: bind rejects null and casts the root. Both
 * inflate overloads end in bind.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovel.cashblock.library.component.adsvise.R;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public final class AcbLibraryComponentAdsviseContainerNativeBinding implements ViewBinding {
  private final AdPopcornSSPNativeAd rootView;

  /**
   * Same object as rootView; the layout's root serves as the native ad container.
   */
  public final AdPopcornSSPNativeAd adsviseNativeContainer;

  private AcbLibraryComponentAdsviseContainerNativeBinding(AdPopcornSSPNativeAd rootView,
      AdPopcornSSPNativeAd adsviseNativeContainer) {
    this.rootView = rootView;
    this.adsviseNativeContainer = adsviseNativeContainer;
  }

  @Override
  public AdPopcornSSPNativeAd getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerNativeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerNativeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcbLibraryComponentAdsviseContainerNativeBinding bind(View rootView) {
    // Casting null would succeed silently, so a null root is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not an AdPopcornSSPNativeAd.
    AdPopcornSSPNativeAd adsviseNativeContainer = (AdPopcornSSPNativeAd) rootView;

    return new AcbLibraryComponentAdsviseContainerNativeBinding((AdPopcornSSPNativeAd) rootView,
        adsviseNativeContainer);
  }
}
