/*
 * Holds an icon and a title text inside a card used as a toast. Inflation goes through the
 * three-argument inflate, which always calls bind. bind looks both children up by id and either
 * returns the filled holder or throws, naming the absent id.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChViewBezierToastBinding implements ViewBinding {
  private final ChCardView rootView;

  public final ChImageView chIconBezierToast;

  public final ChTextView chTextBezierToastTitle;

  private ChViewBezierToastBinding(ChCardView rootView,
      ChImageView chIconBezierToast, ChTextView chTextBezierToastTitle) {
    this.rootView = rootView;
    this.chIconBezierToast = chIconBezierToast;
    this.chTextBezierToastTitle = chTextBezierToastTitle;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  /**
   * The parent is null and attachToParent is false, so the null parent is never dereferenced.
   */
  public static ChViewBezierToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewBezierToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_bezier_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewBezierToastBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The icon is looked up first; if it is missing, the title is never searched and the icon id
    // is reported.
    missingId: {
      id = R.id.ch_iconBezierToast;
      ChImageView chIconBezierToast = ViewBindings.findChildViewById(rootView, id);
      if (chIconBezierToast == null) {
        break missingId;
      }

      id = R.id.ch_textBezierToastTitle;
      ChTextView chTextBezierToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (chTextBezierToastTitle == null) {
        break missingId;
      }

      // The root must be a ChCardView for this cast to succeed.
      return new ChViewBezierToastBinding((ChCardView) rootView, chIconBezierToast,
          chTextBezierToastTitle);
    }
    // Example: with the title absent, id holds ch_textBezierToastTitle and the exception ends with
    // its package:id/ch_textBezierToastTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
