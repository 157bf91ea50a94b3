/*
 * Inflates or wraps a layout whose root is a FrameLayout and exposes a nested FrameLayout as
 * interstitialBoxContent. Both inflate overloads end in bind, which finds the child by id and
 * throws a NullPointerException naming the id if it is missing. The root is cast to FrameLayout,
 * so a layout with another root type fails in bind.
 */
package com.zenrovel.cashblock.library.component.adsvise.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrovel.cashblock.library.component.adsvise.R;

public final class AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The inner FrameLayout found by its id under the root, distinct from rootView.
   */
  public final FrameLayout interstitialBoxContent;

  private AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding(
      FrameLayout rootView, FrameLayout interstitialBoxContent) {
    this.rootView = rootView;
    this.interstitialBoxContent = interstitialBoxContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.acb_library_component_adsvise_container_interstitial_box_300x250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding bind(
      View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the missing child's id, which the
    // code after it uses for the message.
    missingId: {
      id = R.id.interstitial_box_content;
      FrameLayout interstitialBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (interstitialBoxContent == null) {
        break missingId;
      }

      return new AcbLibraryComponentAdsviseContainerInterstitialBox300x250Binding((FrameLayout) rootView,
          interstitialBoxContent);
    }
    // Converts the id to its resource name so the error shows which view is missing rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
