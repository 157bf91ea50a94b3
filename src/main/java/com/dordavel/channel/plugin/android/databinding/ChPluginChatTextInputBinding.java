/*
 * Binds the views of the ch_plugin_chat_text_input layout to typed final fields: the attach,
 * command and send buttons, a WatchedEditText for the typed text, and a blurred, inverse-rounded
 * content container. Both inflate overloads funnel into bind. bind checks all seven children in a
 * fixed order and throws an exception naming the first missing one, so a constructed binding never
 * holds a null child. The root is cast to ChLinearLayout only after every child has been found.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.view.layout.WatchedEditText;

import io.channel.libs.blurview.ChBlurView;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.round_corner.ChInverseRoundCornerLayout;

public final class ChPluginChatTextInputBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  public final BezierButton chButtonChatInputAttach;

  public final BezierButton chButtonChatInputCommand;

  public final BezierButton chButtonChatInputSend;

  public final WatchedEditText chEditChatInput;

  public final ChLinearLayout chLayoutChatInput;

  public final ChBlurView chLayoutChatInputBackground;

  public final ChInverseRoundCornerLayout chLayoutChatInputContent;

  /**
   * Private; reached only from bind once each child reference has passed its null check.
   */
  private ChPluginChatTextInputBinding(ChLinearLayout rootView,
      BezierButton chButtonChatInputAttach,
      BezierButton chButtonChatInputCommand,
      BezierButton chButtonChatInputSend, WatchedEditText chEditChatInput,
      ChLinearLayout chLayoutChatInput,
      ChBlurView chLayoutChatInputBackground,
      ChInverseRoundCornerLayout chLayoutChatInputContent) {
    this.rootView = rootView;
    this.chButtonChatInputAttach = chButtonChatInputAttach;
    this.chButtonChatInputCommand = chButtonChatInputCommand;
    this.chButtonChatInputSend = chButtonChatInputSend;
    this.chEditChatInput = chEditChatInput;
    this.chLayoutChatInput = chLayoutChatInput;
    this.chLayoutChatInputBackground = chLayoutChatInputBackground;
    this.chLayoutChatInputContent = chLayoutChatInputContent;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChPluginChatTextInputBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ChPluginChatTextInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; the returned view is
    // the layout's root, not parent.
    View root = inflater.inflate(R.layout.ch_plugin_chat_text_input, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginChatTextInputBinding bind(View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is overwritten before each lookup, so on a break it names the view just missed. With the
    // attach and send buttons both absent, the message names the attach button, since it is
    // checked first.
    missingId: {
      id = R.id.ch_buttonChatInputAttach;
      BezierButton chButtonChatInputAttach = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatInputAttach == null) {
        break missingId;
      }

      id = R.id.ch_buttonChatInputCommand;
      BezierButton chButtonChatInputCommand = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatInputCommand == null) {
        break missingId;
      }

      id = R.id.ch_buttonChatInputSend;
      BezierButton chButtonChatInputSend = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatInputSend == null) {
        break missingId;
      }

      id = R.id.ch_editChatInput;
      WatchedEditText chEditChatInput = ViewBindings.findChildViewById(rootView, id);
      if (chEditChatInput == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatInput;
      ChLinearLayout chLayoutChatInput = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatInput == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatInputBackground;
      ChBlurView chLayoutChatInputBackground = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatInputBackground == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatInputContent;
      ChInverseRoundCornerLayout chLayoutChatInputContent = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatInputContent == null) {
        break missingId;
      }

      // A root of the wrong type fails here with ClassCastException, after all seven lookups have
      // succeeded.
      return new ChPluginChatTextInputBinding((ChLinearLayout) rootView, chButtonChatInputAttach,
          chButtonChatInputCommand, chButtonChatInputSend, chEditChatInput, chLayoutChatInput,
          chLayoutChatInputBackground, chLayoutChatInputContent);
    }
    // The message carries the package:id/entry name, for example ending in id/ch_editChatInput
    // when the edit text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
