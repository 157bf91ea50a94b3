/*
 * Binds the overlay container layout, a ConstraintLayout holding two ViewStubs: one for the
 * banner-style overlay and one for the default overlay. inflate builds the container and bind
 * pulls both stubs out by id, throwing if either is absent.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.nativead.R;

public final class BuzzNativeOverlayViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ViewStub is removed from the hierarchy once it inflates, so these fields still point at the
   * stubs afterwards; the inflated view has to be reached another way.
   */
  public final ViewStub bannerStyleViewStub;

  public final ViewStub defaultViewStub;

  public BuzzNativeOverlayViewBinding(ConstraintLayout rootView,
      ViewStub bannerStyleViewStub, ViewStub defaultViewStub) {
    this.rootView = rootView;
    this.bannerStyleViewStub = bannerStyleViewStub;
    this.defaultViewStub = defaultViewStub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuzzNativeOverlayViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeOverlayViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_native_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must run before either stub is inflated, since an inflated stub is no longer a child and its
   * lookup would end in the missing-view exception.
   */
  public static BuzzNativeOverlayViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bannerStyleViewStub;
      ViewStub bannerStyleViewStub = ViewBindings.findChildViewById(rootView, id);
      if (bannerStyleViewStub == null) {
        break missingId;
      }

      id = R.id.defaultViewStub;
      ViewStub defaultViewStub = ViewBindings.findChildViewById(rootView, id);
      if (defaultViewStub == null) {
        break missingId;
      }

      return new BuzzNativeOverlayViewBinding((ConstraintLayout) rootView, bannerStyleViewStub,
          defaultViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
