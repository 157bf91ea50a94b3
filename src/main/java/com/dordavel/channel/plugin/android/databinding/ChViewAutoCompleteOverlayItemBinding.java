/*
 * Holds the description and title texts of an overlay item card. The inflate overloads create the
 * card and pass it to bind. bind finds both texts by id among the card's children and throws,
 * naming the first missing one, so a returned binding never has a null field.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;

public final class ChViewAutoCompleteOverlayItemBinding implements ViewBinding {
  private final ChCardView rootView;

  public final ChTextView chTextAutoCompleteOverlayItemDescription;

  public final ChTextView chTextAutoCompleteOverlayItemTitle;

  private ChViewAutoCompleteOverlayItemBinding(ChCardView rootView,
      ChTextView chTextAutoCompleteOverlayItemDescription,
      ChTextView chTextAutoCompleteOverlayItemTitle) {
    this.rootView = rootView;
    this.chTextAutoCompleteOverlayItemDescription = chTextAutoCompleteOverlayItemDescription;
    this.chTextAutoCompleteOverlayItemTitle = chTextAutoCompleteOverlayItemTitle;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChViewAutoCompleteOverlayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the parent is passed to inflate only for layout
   * params, never for attachment.
   */
  public static ChViewAutoCompleteOverlayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_auto_complete_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewAutoCompleteOverlayItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Description is checked before title, so when both are absent the message names the
    // description id.
    missingId: {
      id = R.id.ch_textAutoCompleteOverlayItemDescription;
      ChTextView chTextAutoCompleteOverlayItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (chTextAutoCompleteOverlayItemDescription == null) {
        break missingId;
      }

      id = R.id.ch_textAutoCompleteOverlayItemTitle;
      ChTextView chTextAutoCompleteOverlayItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (chTextAutoCompleteOverlayItemTitle == null) {
        break missingId;
      }

      // Requires the root to be a ChCardView; a different root type throws ClassCastException.
      return new ChViewAutoCompleteOverlayItemBinding((ChCardView) rootView,
          chTextAutoCompleteOverlayItemDescription, chTextAutoCompleteOverlayItemTitle);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
