/*
 * Binds the views of the ch_plugin_layout_loading_box layout to typed final fields: frame
 * containers for content, error and progress, a default error view and a default progress
 * indicator. All sit under a ChFrameLayout root. inflate builds the layout, and bind resolves each
 * child by id, throwing with the name of the first absent one. chRootLoadingBox is the root
 * itself, so it and getRoot return the same object.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChCircularProgressIndicator;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.error.ChannelErrorView;

public final class ChPluginLayoutLoadingBoxBinding implements ViewBinding {
  private final ChFrameLayout rootView;

  public final ChannelErrorView chErrorLoadingBoxDefault;

  public final ChFrameLayout chLayoutLoadingBoxContent;

  public final ChFrameLayout chLayoutLoadingBoxError;

  public final ChFrameLayout chLayoutLoadingBoxProgress;

  public final ChCircularProgressIndicator chProgressLoadingBoxDefault;

  /**
   * Same object as rootView, set from a cast rather than a lookup.
   */
  public final ChFrameLayout chRootLoadingBox;

  /**
   * Private; bind calls it only after all five child lookups returned non-null.
   */
  private ChPluginLayoutLoadingBoxBinding(ChFrameLayout rootView,
      ChannelErrorView chErrorLoadingBoxDefault,
      ChFrameLayout chLayoutLoadingBoxContent,
      ChFrameLayout chLayoutLoadingBoxError,
      ChFrameLayout chLayoutLoadingBoxProgress,
      ChCircularProgressIndicator chProgressLoadingBoxDefault,
      ChFrameLayout chRootLoadingBox) {
    this.rootView = rootView;
    this.chErrorLoadingBoxDefault = chErrorLoadingBoxDefault;
    this.chLayoutLoadingBoxContent = chLayoutLoadingBoxContent;
    this.chLayoutLoadingBoxError = chLayoutLoadingBoxError;
    this.chLayoutLoadingBoxProgress = chLayoutLoadingBoxProgress;
    this.chProgressLoadingBoxDefault = chProgressLoadingBoxDefault;
    this.chRootLoadingBox = chRootLoadingBox;
  }

  @Override
  public ChFrameLayout getRoot() {
    return rootView;
  }

  public static ChPluginLayoutLoadingBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChPluginLayoutLoadingBoxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.ch_plugin_layout_loading_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginLayoutLoadingBoxBinding bind(View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Breaking out leaves id set to the lookup that failed. The checks run error view, content,
    // error container, progress container, then indicator, so the earliest missing one in that
    // order is reported.
    missingId: {
      id = R.id.ch_errorLoadingBoxDefault;
      ChannelErrorView chErrorLoadingBoxDefault = ViewBindings.findChildViewById(rootView, id);
      if (chErrorLoadingBoxDefault == null) {
        break missingId;
      }

      id = R.id.ch_layoutLoadingBoxContent;
      ChFrameLayout chLayoutLoadingBoxContent = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutLoadingBoxContent == null) {
        break missingId;
      }

      id = R.id.ch_layoutLoadingBoxError;
      ChFrameLayout chLayoutLoadingBoxError = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutLoadingBoxError == null) {
        break missingId;
      }

      id = R.id.ch_layoutLoadingBoxProgress;
      ChFrameLayout chLayoutLoadingBoxProgress = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutLoadingBoxProgress == null) {
        break missingId;
      }

      id = R.id.ch_progressLoadingBoxDefault;
      ChCircularProgressIndicator chProgressLoadingBoxDefault = ViewBindings.findChildViewById(rootView, id);
      if (chProgressLoadingBoxDefault == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed, so a missing child is reported before a wrong
      // root type. A root that is not a ChFrameLayout throws ClassCastException here.
      ChFrameLayout chRootLoadingBox = (ChFrameLayout) rootView;

      return new ChPluginLayoutLoadingBoxBinding((ChFrameLayout) rootView,
          chErrorLoadingBoxDefault, chLayoutLoadingBoxContent, chLayoutLoadingBoxError,
          chLayoutLoadingBoxProgress, chProgressLoadingBoxDefault, chRootLoadingBox);
    }
    // Produces the package:id/entry name, for example ending in id/ch_layoutLoadingBoxProgress
    // when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
