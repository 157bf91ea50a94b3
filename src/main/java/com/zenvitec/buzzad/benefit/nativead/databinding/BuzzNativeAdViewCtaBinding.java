/*
 * Binds the call-to-action layout buzz_native_ad_view_cta to typed view references. inflate builds
 * the layout and hands it to bind, which looks up the two text views by id and throws if either is
 * absent. The root LinearLayout doubles as the background layout.
 */
package com.zenvitec.buzzad.benefit.nativead.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.nativead.R;

public final class BuzzNativeAdViewCtaBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root for it, so a root that is not a LinearLayout
   * fails with ClassCastException.
   */
  public final LinearLayout backgroundLayout;

  public final TextView textCta;

  public final TextView textReward;

  public BuzzNativeAdViewCtaBinding(LinearLayout rootView,
      LinearLayout backgroundLayout, TextView textCta,
      TextView textReward) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.textCta = textCta;
    this.textReward = textReward;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzNativeAdViewCtaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzNativeAdViewCtaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_native_ad_view_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzNativeAdViewCtaBinding bind(View rootView) {
    LinearLayout backgroundLayout = (LinearLayout) rootView;

    // Holds the id being looked up, so after a break it names the first missing view; for example,
    // if textCta exists but textReward does not, the message names textReward.
    int id;
    missingId: {
      id = R.id.textCta;
      TextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.textReward;
      TextView textReward = ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      return new BuzzNativeAdViewCtaBinding((LinearLayout) rootView, backgroundLayout, textCta,
          textReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
