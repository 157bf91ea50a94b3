/*
 * Wraps one row of the command-parameter overlay, with a ChCardView root, a text view and an image
 * view. inflate builds the row from ch_view_command_parameter_overlay_item and passes the root to
 * bind. bind resolves the two children in order and passes them to the private constructor. If
 * either lookup returns null, bind stops and throws a NullPointerException naming that id, so
 * callers never receive a binding with an unset field.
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
import io.channel.plugin.android.view.base.ChImageView;

public final class ChViewCommandParameterOverlayItemBinding implements ViewBinding {
  private final ChCardView rootView;

  /**
   * Typed ChTextView, so the child with this id must be a text view in the layout.
   */
  public final ChTextView chImageCommandParameterOverlayItemName;

  /**
   * Typed ChImageView. Its id is looked up second, after the text child.
   */
  public final ChImageView chImageCommandParameterOverlayItemRequirement;

  private ChViewCommandParameterOverlayItemBinding(ChCardView rootView,
      ChTextView chImageCommandParameterOverlayItemName,
      ChImageView chImageCommandParameterOverlayItemRequirement) {
    this.rootView = rootView;
    this.chImageCommandParameterOverlayItemName = chImageCommandParameterOverlayItemName;
    this.chImageCommandParameterOverlayItemRequirement = chImageCommandParameterOverlayItemRequirement;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChViewCommandParameterOverlayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChViewCommandParameterOverlayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_command_parameter_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewCommandParameterOverlayItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before the null check, so a child of the wrong type fails here with a
      // ClassCastException, not with the missing-view message.
      id = R.id.ch_imageCommandParameterOverlayItemName;
      ChTextView chImageCommandParameterOverlayItemName = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chImageCommandParameterOverlayItemName == null) {
        break missingId;
      }

      id = R.id.ch_imageCommandParameterOverlayItemRequirement;
      ChImageView chImageCommandParameterOverlayItemRequirement = (ChImageView) ViewBindings.findChildViewById(rootView, id);
      if (chImageCommandParameterOverlayItemRequirement == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ChCardView, or this cast
      // throws a ClassCastException.
      return new ChViewCommandParameterOverlayItemBinding((ChCardView) rootView,
          chImageCommandParameterOverlayItemName, chImageCommandParameterOverlayItemRequirement);
    }
    // id is the first lookup that failed. For example, if only the image child is absent, the text
    // lookup passes and the message names ch_imageCommandParameterOverlayItemRequirement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
