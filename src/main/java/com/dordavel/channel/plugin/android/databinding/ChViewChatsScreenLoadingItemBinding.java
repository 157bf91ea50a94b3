/*
 * Wraps one placeholder row of the chats loading list. Its root is a ChLinearLayout, and the
 * binding keeps no child references, so bind only rejects a null root and casts it.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewChatsScreenLoadingItemBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  private ChViewChatsScreenLoadingItemBinding(ChLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewChatsScreenLoadingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewChatsScreenLoadingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_chats_screen_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatsScreenLoadingItemBinding bind(View rootView) {
    // A null root fails here with the message "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than ChLinearLayout causes a ClassCastException here.
    return new ChViewChatsScreenLoadingItemBinding((ChLinearLayout) rootView);
  }
}
