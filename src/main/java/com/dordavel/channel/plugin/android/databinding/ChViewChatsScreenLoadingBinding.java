/*
 * Wraps the chats-screen loading layout. The root is a ChLinearLayout holding one required
 * GlobalNavigation child. inflate builds the layout from ch_view_chats_screen_loading and passes
 * the root to bind. bind finds the navigation child by id and keeps it in a public final field. If
 * the child is absent, bind throws a NullPointerException naming its resource id instead of
 * returning a binding.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;

import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewChatsScreenLoadingBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  public final GlobalNavigation chGnbChatsScreenLoading;

  private ChViewChatsScreenLoadingBinding(ChLinearLayout rootView,
      GlobalNavigation chGnbChatsScreenLoading) {
    this.rootView = rootView;
    this.chGnbChatsScreenLoading = chGnbChatsScreenLoading;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewChatsScreenLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChatsScreenLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_chats_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatsScreenLoadingBinding bind(View rootView) {
    int id;
    // With a single lookup, any break from this block can only mean that ch_gnbChatsScreenLoading
    // is missing.
    missingId: {
      id = R.id.ch_gnbChatsScreenLoading;
      GlobalNavigation chGnbChatsScreenLoading = (GlobalNavigation) ViewBindings.findChildViewById(rootView, id);
      if (chGnbChatsScreenLoading == null) {
        break missingId;
      }

      // Runs only after the navigation lookup returned non-null. The root must be a
      // ChLinearLayout, or this cast throws a ClassCastException.
      return new ChViewChatsScreenLoadingBinding((ChLinearLayout) rootView,
          chGnbChatsScreenLoading);
    }
    // Turns the numeric id into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
