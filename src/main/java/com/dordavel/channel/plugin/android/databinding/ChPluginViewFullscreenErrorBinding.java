/*
 * Binds the ch_plugin_view_fullscreen_error layout to two typed final fields: a close button and a
 * ChannelErrorView under a ChFrameLayout root. inflate creates the layout, and bind looks up both
 * children, throwing with the resource name of the first missing one.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.button.CancelButton;
import io.channel.plugin.android.view.error.ChannelErrorView;

public final class ChPluginViewFullscreenErrorBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  public final CancelButton chButtonErrorFullScreenClose;

  public final ChannelErrorView chErrorFullScreen;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ChPluginViewFullscreenErrorBinding(ChFrameLayout rootView,
      CancelButton chButtonErrorFullScreenClose,
      ChannelErrorView chErrorFullScreen) {
    this.rootView = rootView;
    this.chButtonErrorFullScreenClose = chButtonErrorFullScreenClose;
    this.chErrorFullScreen = chErrorFullScreen;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChPluginViewFullscreenErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChPluginViewFullscreenErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching follows below and requires a non-null parent.
    View root = inflater.inflate(R.layout.ch_plugin_view_fullscreen_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginViewFullscreenErrorBinding bind(View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The close button is checked first, so if both views are absent the error names it.
    missingId: {
      id = R.id.ch_buttonErrorFullScreenClose;
      CancelButton chButtonErrorFullScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (chButtonErrorFullScreenClose == null) {
        break missingId;
      }

      id = R.id.ch_errorFullScreen;
      ChannelErrorView chErrorFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (chErrorFullScreen == null) {
        break missingId;
      }

      // The root is cast only here; a root of another type throws ClassCastException.
      return new ChPluginViewFullscreenErrorBinding((ChFrameLayout) rootView,
          chButtonErrorFullScreenClose, chErrorFullScreen);
    }
    // For example, a missing error view gives a message ending in id/ch_errorFullScreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
