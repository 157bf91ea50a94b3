/*
 * Wraps the inflated unread-notification content layout, whose root is a ChLinearLayout, and
 * exposes its bubble and form child views as fields. Callers either inflate the layout through one
 * of the inflate overloads, which always end in bind, or pass an already inflated view to bind
 * directly. bind looks up each child and builds the instance only if both exist, so a constructed
 * binding never holds a null child.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.presentation.common.message.view.BubbleView;
import io.channel.plugin.android.presentation.common.message.view.FormView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewUnreadNotificationsContentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its narrowed ChLinearLayout type.
   */
  private final ChLinearLayout rootView;

  public final BubbleView chViewUnreadNotificationsContent;

  public final FormView chViewUnreadNotificationsFormContent;

  private ChViewUnreadNotificationsContentBinding(ChLinearLayout rootView,
      BubbleView chViewUnreadNotificationsContent,
      FormView chViewUnreadNotificationsFormContent) {
    this.rootView = rootView;
    this.chViewUnreadNotificationsContent = chViewUnreadNotificationsContent;
    this.chViewUnreadNotificationsFormContent = chViewUnreadNotificationsFormContent;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewUnreadNotificationsContentBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static ChViewUnreadNotificationsContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params; attaching is done by
    // addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.ch_view_unread_notifications_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewUnreadNotificationsContentBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ch_viewUnreadNotificationsContent;
      BubbleView chViewUnreadNotificationsContent = ViewBindings.findChildViewById(rootView, id);
      if (chViewUnreadNotificationsContent == null) {
        break missingId;
      }

      id = R.id.ch_viewUnreadNotificationsFormContent;
      FormView chViewUnreadNotificationsFormContent = ViewBindings.findChildViewById(rootView, id);
      if (chViewUnreadNotificationsFormContent == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root really is a ChLinearLayout; any other root
      // view type throws ClassCastException here.
      return new ChViewUnreadNotificationsContentBinding((ChLinearLayout) rootView,
          chViewUnreadNotificationsContent, chViewUnreadNotificationsFormContent);
    }
    // id still holds the last id tried, so if the bubble view is found but the form view is not,
    // the message names the form view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
