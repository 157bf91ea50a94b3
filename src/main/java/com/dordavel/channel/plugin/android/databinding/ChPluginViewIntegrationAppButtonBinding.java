/*
 * Holds typed references to the views of the ch_plugin_view_integration_app_button layout: two
 * image views and a title text. inflate builds the layout and passes its root to bind. bind looks
 * the three views up in a fixed order and builds the binding only when all are present. After
 * that, the fields are never null and getRoot returns the same root. Any missing view stops bind
 * with a NullPointerException that carries the resource name of that view.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

/**
 * Binding for one integration button of the lounge: the messenger's icon, the other contact's
 * icon and the title under them.
 */
public final class ChPluginViewIntegrationAppButtonBinding implements ViewBinding {
  @NonNull
  private final ChLinearLayout rootView;

  @NonNull
  public final ChImageView chImageIntegrationAnotherApp;

  @NonNull
  public final ChImageView chImageIntegrationMessengerApp;

  @NonNull
  public final ChTextView chTextIntegrationAppName;

  private ChPluginViewIntegrationAppButtonBinding(@NonNull ChLinearLayout rootView,
      @NonNull ChImageView chImageIntegrationAnotherApp,
      @NonNull ChImageView chImageIntegrationMessengerApp,
      @NonNull ChTextView chTextIntegrationAppName) {
    this.rootView = rootView;
    this.chImageIntegrationAnotherApp = chImageIntegrationAnotherApp;
    this.chImageIntegrationMessengerApp = chImageIntegrationMessengerApp;
    this.chTextIntegrationAppName = chTextIntegrationAppName;
  }

  @Override
  @NonNull
  public ChLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginViewIntegrationAppButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginViewIntegrationAppButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so that it returns the inflated root rather
    // than the parent, which is what bind must receive. The parent is added to by hand below, so
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ch_plugin_view_integration_app_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginViewIntegrationAppButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the first view not found. For
    // example, if ch_imageIntegrationMessengerApp is absent, the text view is never looked up and
    // the message names that image.
    missingId: {
      id = R.id.ch_imageIntegrationAnotherApp;
      ChImageView chImageIntegrationAnotherApp = ViewBindings.findChildViewById(rootView, id);
      if (chImageIntegrationAnotherApp == null) {
        break missingId;
      }

      id = R.id.ch_imageIntegrationMessengerApp;
      ChImageView chImageIntegrationMessengerApp = ViewBindings.findChildViewById(rootView, id);
      if (chImageIntegrationMessengerApp == null) {
        break missingId;
      }

      id = R.id.ch_textIntegrationAppName;
      ChTextView chTextIntegrationAppName = ViewBindings.findChildViewById(rootView, id);
      if (chTextIntegrationAppName == null) {
        break missingId;
      }

      // The cast requires the root to be a ChLinearLayout; any other root fails with a
      // ClassCastException.
      return new ChPluginViewIntegrationAppButtonBinding((ChLinearLayout) rootView,
          chImageIntegrationAnotherApp, chImageIntegrationMessengerApp, chTextIntegrationAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
