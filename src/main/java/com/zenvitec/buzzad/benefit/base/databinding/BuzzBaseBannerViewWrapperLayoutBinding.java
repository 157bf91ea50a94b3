/*
 * Wraps the banner wrapper layout, whose root is a LinearLayout with no other referenced views, in
 * a holder object; the inflate overloads load the layout and hand its root to bind.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitec.buzzad.benefit.base.R;

public final class BuzzBaseBannerViewWrapperLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public BuzzBaseBannerViewWrapperLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzBaseBannerViewWrapperLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzBaseBannerViewWrapperLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater compute layout params, and attaching is done by hand
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.buzz_base_banner_view_wrapper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzBaseBannerViewWrapperLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // Only null is checked; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new BuzzBaseBannerViewWrapperLayoutBinding((LinearLayout) rootView);
  }
}
