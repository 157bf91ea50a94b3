/*
 * Wraps the ch_view_unread_notifications layout, a ChLinearLayout root holding a SeeAllButtonView
 * and a CardStackView. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks both children up by ID and only then builds the binding, so neither field is ever null.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.SeeAllButtonView;
import io.channel.plugin.android.feature.lounge.screens.home.view.stack.CardStackView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewUnreadNotificationsBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  public final SeeAllButtonView chButtonUnreadNotificationsSeeAll;

  public final CardStackView chViewUnreadNotificationsContainer;

  private ChViewUnreadNotificationsBinding(ChLinearLayout rootView,
      SeeAllButtonView chButtonUnreadNotificationsSeeAll,
      CardStackView chViewUnreadNotificationsContainer) {
    this.rootView = rootView;
    this.chButtonUnreadNotificationsSeeAll = chButtonUnreadNotificationsSeeAll;
    this.chViewUnreadNotificationsContainer = chViewUnreadNotificationsContainer;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewUnreadNotificationsBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ChViewUnreadNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the new root; attaching by
    // hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_view_unread_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewUnreadNotificationsBinding bind(View rootView) {
    int id;
    missingId: {
      // The SeeAllButtonView is checked first, so if both views are missing the error names its
      // ID.
      id = R.id.ch_buttonUnreadNotificationsSeeAll;
      SeeAllButtonView chButtonUnreadNotificationsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (chButtonUnreadNotificationsSeeAll == null) {
        break missingId;
      }

      id = R.id.ch_viewUnreadNotificationsContainer;
      CardStackView chViewUnreadNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chViewUnreadNotificationsContainer == null) {
        break missingId;
      }

      return new ChViewUnreadNotificationsBinding((ChLinearLayout) rootView,
          chButtonUnreadNotificationsSeeAll, chViewUnreadNotificationsContainer);
    }
    // Reached only after a break, with id holding the ID of the lookup that returned null. The
    // root must also be a ChLinearLayout, or the cast in the return above throws
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
