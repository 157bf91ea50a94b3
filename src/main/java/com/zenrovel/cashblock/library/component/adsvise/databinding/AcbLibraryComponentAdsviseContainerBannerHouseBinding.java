/*
 * Inflates or wraps a layout whose root is a FrameLayout and hands back its single ImageView child
 * as a typed field. Both inflate overloads end in bind, which finds the child by id and throws if
 * it is absent. The root is cast to FrameLayout, so a layout with any other root type fails with a
 * ClassCastException.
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

public final class AcbLibraryComponentAdsviseContainerBannerHouseBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bannerHouseContent;

  private AcbLibraryComponentAdsviseContainerBannerHouseBinding(FrameLayout rootView,
      ImageView bannerHouseContent) {
    this.rootView = rootView;
    this.bannerHouseContent = bannerHouseContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerBannerHouseBinding inflate(
      LayoutInflater inflater) {
    // With no parent the view is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerBannerHouseBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params are applied, but attaching is done by hand
    // below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_banner_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcbLibraryComponentAdsviseContainerBannerHouseBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the id of the child that was not found.
    missingId: {
      id = R.id.banner_house_content;
      ImageView bannerHouseContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerHouseContent == null) {
        break missingId;
      }

      return new AcbLibraryComponentAdsviseContainerBannerHouseBinding((FrameLayout) rootView,
          bannerHouseContent);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
