/*
 * Wraps a layout whose root is itself a single text view used as an overlay header; inflate
 * creates it and bind wraps it without any child lookup.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

public final class ChViewAutoCompleteOverlayHeaaderBinding implements ViewBinding {
  private final ChTextView rootView;

  public final ChTextView chTextAutoCompleteOverlayHeader;

  private ChViewAutoCompleteOverlayHeaaderBinding(ChTextView rootView,
      ChTextView chTextAutoCompleteOverlayHeader) {
    this.rootView = rootView;
    this.chTextAutoCompleteOverlayHeader = chTextAutoCompleteOverlayHeader;
  }

  @Override
  public ChTextView getRoot() {
    return rootView;
  }

  public static ChViewAutoCompleteOverlayHeaaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewAutoCompleteOverlayHeaaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_auto_complete_overlay_heaader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected up front with a NullPointerException naming rootView. A non-null root
   * that is not a ChTextView fails the cast below.
   */
  public static ChViewAutoCompleteOverlayHeaaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header field and rootView are the same object, so changing one changes what getRoot
    // returns.
    ChTextView chTextAutoCompleteOverlayHeader = (ChTextView) rootView;

    return new ChViewAutoCompleteOverlayHeaaderBinding((ChTextView) rootView,
        chTextAutoCompleteOverlayHeader);
  }
}
