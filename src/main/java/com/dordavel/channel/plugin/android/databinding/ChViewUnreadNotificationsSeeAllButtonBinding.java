/*
 * Binds a layout whose root is itself the only exposed view, a ChCardView used as the see-all
 * card, so no child lookup is needed and bind just checks for null and casts.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChCardView;

public final class ChViewUnreadNotificationsSeeAllButtonBinding implements ViewBinding {
  private final ChCardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  public final ChCardView chCardUnreadNotificationsSeeAll;

  private ChViewUnreadNotificationsSeeAllButtonBinding(ChCardView rootView,
      ChCardView chCardUnreadNotificationsSeeAll) {
    this.rootView = rootView;
    this.chCardUnreadNotificationsSeeAll = chCardUnreadNotificationsSeeAll;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_unread_notifications_see_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewUnreadNotificationsSeeAllButtonBinding bind(View rootView) {
    // This explicit check exists because no child lookup happens that would otherwise fail; a null
    // root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ChCardView throws ClassCastException here.
    ChCardView chCardUnreadNotificationsSeeAll = (ChCardView) rootView;

    return new ChViewUnreadNotificationsSeeAllButtonBinding((ChCardView) rootView,
        chCardUnreadNotificationsSeeAll);
  }
}
