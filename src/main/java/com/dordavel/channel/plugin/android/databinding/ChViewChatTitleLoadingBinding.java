/*
 * Wraps the chat-title loading placeholder, whose root is a ShimmerFrameLayout. The binding keeps
 * no child views, so bind only checks the root for null and casts it.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChViewChatTitleLoadingBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  private ChViewChatTitleLoadingBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ChViewChatTitleLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChatTitleLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_chat_title_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatTitleLoadingBinding bind(View rootView) {
    // This explicit check replaces the child lookups that other bindings use to fail early, so a
    // null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException unless the view is a ShimmerFrameLayout.
    return new ChViewChatTitleLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
