/*
 * Binds the zenvitec_feed_benefithub_fragment layout to typed fields: a banner wrapper, the parts
 * of a full-screen error modal (outer layout, content, title, description, button) and a
 * FrameLayout that holds a web view. inflate builds the tree and calls bind. bind looks up the
 * seven children in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

public final class ZenvitecFeedBenefithubFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  public final TextView fullScreenErrorModalButton;

  public final TextView fullScreenErrorModalDescription;

  public final ConstraintLayout fullScreenErrorModalLayout;

  public final LinearLayout fullScreenErrorModalLayoutContent;

  public final TextView fullScreenErrorModalTitle;

  public final FrameLayout webViewContainer;

  public ZenvitecFeedBenefithubFragmentBinding(ConstraintLayout rootView,
      BuzzBannerViewWrapper buzzBannerViewWrapper,
      TextView fullScreenErrorModalButton,
      TextView fullScreenErrorModalDescription,
      ConstraintLayout fullScreenErrorModalLayout,
      LinearLayout fullScreenErrorModalLayoutContent,
      TextView fullScreenErrorModalTitle, FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.fullScreenErrorModalButton = fullScreenErrorModalButton;
    this.fullScreenErrorModalDescription = fullScreenErrorModalDescription;
    this.fullScreenErrorModalLayout = fullScreenErrorModalLayout;
    this.fullScreenErrorModalLayoutContent = fullScreenErrorModalLayoutContent;
    this.fullScreenErrorModalTitle = fullScreenErrorModalTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZenvitecFeedBenefithubFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZenvitecFeedBenefithubFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters, and
    // it is attached by hand afterwards when asked. Passing attachToParent true with a null parent
    // fails at addView, while the one-argument inflate always passes false.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefithub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenvitecFeedBenefithubFragmentBinding bind(View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the
    // child that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. For example, if both
      // fullScreenErrorModalTitle and webViewContainer are absent, the error names
      // fullScreenErrorModalTitle, because it is checked sooner.
      id = R.id.buzzBannerViewWrapper;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID, which the check below turns into a break.
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalButton;
      TextView fullScreenErrorModalButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalButton == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalDescription;
      TextView fullScreenErrorModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalDescription == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalLayout;
      ConstraintLayout fullScreenErrorModalLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalLayoutContent;
      LinearLayout fullScreenErrorModalLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalLayoutContent == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalTitle;
      TextView fullScreenErrorModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalTitle == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups succeeded, so every field of the binding
      // is non-null. The root is cast to ConstraintLayout unchecked, and another root type throws
      // ClassCastException.
      return new ZenvitecFeedBenefithubFragmentBinding((ConstraintLayout) rootView,
          buzzBannerViewWrapper, fullScreenErrorModalButton, fullScreenErrorModalDescription,
          fullScreenErrorModalLayout, fullScreenErrorModalLayoutContent, fullScreenErrorModalTitle,
          webViewContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // exception reports the view's declared name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
