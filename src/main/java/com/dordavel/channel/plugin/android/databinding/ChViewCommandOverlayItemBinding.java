/*
 * Wraps one row of the command overlay list, with a ChCardView root and two text views for a
 * command's name and description. inflate builds the row from ch_view_command_overlay_item, and
 * bind resolves both text views by id before the private constructor stores them. Callers write
 * through the public fields. A missing child makes bind throw a NullPointerException naming that
 * id, so a returned binding always has both fields set.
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

public final class ChViewCommandOverlayItemBinding implements ViewBinding {
  private final ChCardView rootView;

  public final ChTextView chTextCommandOverlayItemDescription;

  public final ChTextView chTextCommandOverlayItemName;

  /**
   * Called only from bind after both text views were found, so neither field is null.
   */
  private ChViewCommandOverlayItemBinding(ChCardView rootView,
      ChTextView chTextCommandOverlayItemDescription,
      ChTextView chTextCommandOverlayItemName) {
    this.rootView = rootView;
    this.chTextCommandOverlayItemDescription = chTextCommandOverlayItemDescription;
    this.chTextCommandOverlayItemName = chTextCommandOverlayItemName;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChViewCommandOverlayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewCommandOverlayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_command_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewCommandOverlayItemBinding bind(View rootView) {
    int id;
    // The description is looked up before the name. If both are missing, the error therefore names
    // ch_textCommandOverlayItemDescription.
    missingId: {
      id = R.id.ch_textCommandOverlayItemDescription;
      ChTextView chTextCommandOverlayItemDescription = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextCommandOverlayItemDescription == null) {
        break missingId;
      }

      id = R.id.ch_textCommandOverlayItemName;
      ChTextView chTextCommandOverlayItemName = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextCommandOverlayItemName == null) {
        break missingId;
      }

      // The root must be a ChCardView, or this cast throws a ClassCastException.
      return new ChViewCommandOverlayItemBinding((ChCardView) rootView,
          chTextCommandOverlayItemDescription, chTextCommandOverlayItemName);
    }
    // Runs only after a break. id holds whichever of the two ids failed first and is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
