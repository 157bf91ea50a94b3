/*
 * Binds the unread-notifications root layout: a ChLinearLayout holding a read-all text button, a
 * circular progress indicator and an UnreadNotificationContentView. Both inflate overloads funnel
 * into bind, which resolves the three children in a fixed order and returns a binding only when
 * all are present; otherwise it throws, naming the first absent one. The public final fields let
 * callers reach these views directly without further lookups, and getRoot hands back the root for
 * adding to a hierarchy.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationContentView;
import io.channel.plugin.android.view.base.ChCircularProgressIndicator;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewUnreadNotificationsRootBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, typed as ChLinearLayout.
   */
  private final ChLinearLayout rootView;

  public final ChTextView chButtonUnreadNotificationsRootReadAll;

  public final ChCircularProgressIndicator chProgressUnreadNotificationsReadChats;

  public final UnreadNotificationContentView chViewUnreadNotificationsRootContent;

  private ChViewUnreadNotificationsRootBinding(ChLinearLayout rootView,
      ChTextView chButtonUnreadNotificationsRootReadAll,
      ChCircularProgressIndicator chProgressUnreadNotificationsReadChats,
      UnreadNotificationContentView chViewUnreadNotificationsRootContent) {
    this.rootView = rootView;
    this.chButtonUnreadNotificationsRootReadAll = chButtonUnreadNotificationsRootReadAll;
    this.chProgressUnreadNotificationsReadChats = chProgressUnreadNotificationsReadChats;
    this.chViewUnreadNotificationsRootContent = chViewUnreadNotificationsRootContent;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewUnreadNotificationsRootBinding inflate(
      LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ChViewUnreadNotificationsRootBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true the view
    // is added below, so a null parent together with true fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ch_view_unread_notifications_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewUnreadNotificationsRootBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in the order read-all button, progress indicator, content view; this
      // order decides which id is reported when several are absent.
      id = R.id.ch_buttonUnreadNotificationsRootReadAll;
      ChTextView chButtonUnreadNotificationsRootReadAll = ViewBindings.findChildViewById(rootView, id);
      if (chButtonUnreadNotificationsRootReadAll == null) {
        break missingId;
      }

      id = R.id.ch_progressUnreadNotificationsReadChats;
      ChCircularProgressIndicator chProgressUnreadNotificationsReadChats = ViewBindings.findChildViewById(rootView, id);
      if (chProgressUnreadNotificationsReadChats == null) {
        break missingId;
      }

      id = R.id.ch_viewUnreadNotificationsRootContent;
      UnreadNotificationContentView chViewUnreadNotificationsRootContent = ViewBindings.findChildViewById(rootView, id);
      if (chViewUnreadNotificationsRootContent == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a ChLinearLayout
      // or the cast throws ClassCastException.
      return new ChViewUnreadNotificationsRootBinding((ChLinearLayout) rootView,
          chButtonUnreadNotificationsRootReadAll, chProgressUnreadNotificationsReadChats,
          chViewUnreadNotificationsRootContent);
    }
    // Example: if the button is found but the progress indicator is not, id was last set to the
    // progress indicator id, so its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
