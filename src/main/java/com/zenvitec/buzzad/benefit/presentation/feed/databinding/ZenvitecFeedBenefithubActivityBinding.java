/*
 * Binds the zenvitec_feed_benefithub_activity layout to typed fields. inflate builds the view tree
 * and passes it to bind, which looks up the fragmentContainer child and pairs it with the root. A
 * missing child ends in a NullPointerException naming its resource, so the layout and this class
 * must keep matching IDs.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class ZenvitecFeedBenefithubActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public ZenvitecFeedBenefithubActivityBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZenvitecFeedBenefithubActivityBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZenvitecFeedBenefithubActivityBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout parameters, and it is
    // added by hand when requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefithub_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenvitecFeedBenefithubActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so a layout with a different root type
      // throws ClassCastException here.
      return new ZenvitecFeedBenefithubActivityBinding((ConstraintLayout) rootView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
