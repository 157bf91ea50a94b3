/*
 * Inflates or wraps a layout with a RelativeLayout root and exposes two FrameLayout children,
 * adsviseContainer and adsviseContainerClose. Both inflate overloads end in bind, which looks the
 * children up by id in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException naming that id, so no binding is created with a null field. The root is
 * cast to RelativeLayout.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenrovel.cashblock.library.component.adsvise.R;

public final class AcbLibraryComponentAdsviseViewerInterstitialBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The FrameLayout found under the root by its id; looked up first in bind.
   */
  public final FrameLayout adsviseContainer;

  /**
   * The second child looked up in bind; its lookup runs only if adsviseContainer was found.
   */
  public final FrameLayout adsviseContainerClose;

  private AcbLibraryComponentAdsviseViewerInterstitialBinding(RelativeLayout rootView,
      FrameLayout adsviseContainer, FrameLayout adsviseContainerClose) {
    this.rootView = rootView;
    this.adsviseContainer = adsviseContainer;
    this.adsviseContainerClose = adsviseContainerClose;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseViewerInterstitialBinding inflate(
      LayoutInflater inflater) {
    // Without a parent the view is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseViewerInterstitialBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while the addView below does the attaching when asked, so
    // a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_viewer_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcbLibraryComponentAdsviseViewerInterstitialBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed; if both are
    // missing, only the first is reported.
    missingId: {
      id = R.id.adsvise_container;
      FrameLayout adsviseContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsviseContainer == null) {
        break missingId;
      }

      // Only reached when adsviseContainer was found, so a missing close view is reported by its
      // own id.
      id = R.id.adsvise_container_close;
      FrameLayout adsviseContainerClose = ViewBindings.findChildViewById(rootView, id);
      if (adsviseContainerClose == null) {
        break missingId;
      }

      return new AcbLibraryComponentAdsviseViewerInterstitialBinding((RelativeLayout) rootView,
          adsviseContainer, adsviseContainerClose);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
