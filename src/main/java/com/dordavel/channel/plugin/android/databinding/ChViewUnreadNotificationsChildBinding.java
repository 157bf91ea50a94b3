/*
 * Wraps the ch_view_unread_notifications_child layout, a ChFrameLayout root with one required
 * UnreadNotificationContentView child. inflate builds the tree from the layout and bind verifies
 * that child before creating the binding.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationContentView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChViewUnreadNotificationsChildBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  public final UnreadNotificationContentView chViewUnreadNotificationsChildContent;

  private ChViewUnreadNotificationsChildBinding(ChFrameLayout rootView,
      UnreadNotificationContentView chViewUnreadNotificationsChildContent) {
    this.rootView = rootView;
    this.chViewUnreadNotificationsChildContent = chViewUnreadNotificationsChildContent;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewUnreadNotificationsChildBinding inflate(LayoutInflater inflater) {
    // No parent is given, so layout parameters set on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  public static ChViewUnreadNotificationsChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the new root; attaching is
    // done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.ch_view_unread_notifications_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ChFrameLayout and the view under ch_viewUnreadNotificationsChildContent an
   * UnreadNotificationContentView, or a cast throws ClassCastException.
   */
  public static ChViewUnreadNotificationsChildBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ch_viewUnreadNotificationsChildContent;
      UnreadNotificationContentView chViewUnreadNotificationsChildContent = ViewBindings.findChildViewById(rootView, id);
      if (chViewUnreadNotificationsChildContent == null) {
        break missingId;
      }

      return new ChViewUnreadNotificationsChildBinding((ChFrameLayout) rootView,
          chViewUnreadNotificationsChildContent);
    }
    // Only one lookup can fail, so this always reports ch_viewUnreadNotificationsChildContent by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
