/*
 * Wraps the ch_plugin_item_message_language_change layout, whose root is a single ChTextView. The
 * binding only gives typed access to that root, and both inflate overloads end in bind.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

public final class ChPluginItemMessageLanguageChangeBinding implements ViewBinding {
  private final ChTextView rootView;

  private ChPluginItemMessageLanguageChangeBinding(ChTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ChTextView getRoot() {
    return rootView;
  }

  public static ChPluginItemMessageLanguageChangeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChPluginItemMessageLanguageChangeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; it is attached to below, and must then be non-null.
    View root = inflater.inflate(R.layout.ch_plugin_item_message_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginItemMessageLanguageChangeBinding bind(View rootView) {
    // A null root fails here with the parameter name as its message. A non-null root of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChPluginItemMessageLanguageChangeBinding((ChTextView) rootView);
  }
}
