/*
 * Wraps the ch_plugin_item_message_handling_button layout, whose root is a ChEndFlowLayout, and
 * exposes no child views. The binding is only a typed handle on that root. inflate creates the
 * layout and hands its root to bind.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.ChEndFlowLayout;

public final class ChPluginItemMessageHandlingButtonBinding implements ViewBinding {
  private final ChEndFlowLayout rootView;

  private ChPluginItemMessageHandlingButtonBinding(ChEndFlowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ChEndFlowLayout getRoot() {
    return rootView;
  }

  public static ChPluginItemMessageHandlingButtonBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChPluginItemMessageHandlingButtonBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ch_plugin_item_message_handling_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginItemMessageHandlingButtonBinding bind(View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. The
    // message names the parameter, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type throws ClassCastException here.
    return new ChPluginItemMessageHandlingButtonBinding((ChEndFlowLayout) rootView);
  }
}
