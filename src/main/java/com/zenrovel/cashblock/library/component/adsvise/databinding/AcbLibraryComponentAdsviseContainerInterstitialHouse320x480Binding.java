/*
 * Inflates or wraps a layout with a FrameLayout root and returns its ImageView child as
 * interstitialHouseContent. Both inflate overloads end in bind, which finds that child by id. If
 * the lookup returns null, bind throws a NullPointerException carrying the child's resource name
 * instead of returning a partly filled binding. The root is cast to FrameLayout.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrovel.cashblock.library.component.adsvise.R;

public final class AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The image child looked up under the root by its id.
   */
  public final ImageView interstitialHouseContent;

  private AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding(
      FrameLayout rootView, ImageView interstitialHouseContent) {
    this.rootView = rootView;
    this.interstitialHouseContent = interstitialHouseContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding inflate(
      LayoutInflater inflater) {
    // Produces a detached view whose layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the parent's layout params
    // while letting the caller choose whether to attach.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_interstitial_house_320x480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding bind(
      View rootView) {
    int id;
    // When the lookup fails, the break skips construction and leaves id set to the missing child's
    // id.
    missingId: {
      id = R.id.interstitial_house_content;
      ImageView interstitialHouseContent = ViewBindings.findChildViewById(rootView, id);
      if (interstitialHouseContent == null) {
        break missingId;
      }

      return new AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding((FrameLayout) rootView,
          interstitialHouseContent);
    }
    // The resource name makes the exception identify the view that was expected in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
