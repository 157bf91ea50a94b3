/*
 * Binds the views of the ch_plugin_chat_input_block layout to typed final fields: a start-new-chat
 * button, a waiting-to-start card and layout, and two text views. The root is a ChCardView.
 * inflate creates the layout and passes its root to bind. bind resolves each child by id in a
 * fixed order and throws with the name of the first absent one. The root doubles as a bound view:
 * chCardChatInputBlock and rootView refer to the same object.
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
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.button.NewChatButton;

public final class ChPluginChatInputBlockBinding implements ViewBinding {
  private final ChCardView rootView;

  public final NewChatButton chButtonChatInputBlockStartNewChat;

  public final ChCardView chButtonChatInputBlockWaitingToStart;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  public final ChCardView chCardChatInputBlock;

  public final ChLinearLayout chLayoutChatInputBlockWaitingToStart;

  public final ChTextView chTextChatInputBlockBlocked;

  public final ChTextView chTextChatInputBlockClosed;

  /**
   * Private; only bind calls it, after confirming every looked-up child is non-null.
   */
  private ChPluginChatInputBlockBinding(ChCardView rootView,
      NewChatButton chButtonChatInputBlockStartNewChat,
      ChCardView chButtonChatInputBlockWaitingToStart,
      ChCardView chCardChatInputBlock,
      ChLinearLayout chLayoutChatInputBlockWaitingToStart,
      ChTextView chTextChatInputBlockBlocked,
      ChTextView chTextChatInputBlockClosed) {
    this.rootView = rootView;
    this.chButtonChatInputBlockStartNewChat = chButtonChatInputBlockStartNewChat;
    this.chButtonChatInputBlockWaitingToStart = chButtonChatInputBlockWaitingToStart;
    this.chCardChatInputBlock = chCardChatInputBlock;
    this.chLayoutChatInputBlockWaitingToStart = chLayoutChatInputBlockWaitingToStart;
    this.chTextChatInputBlockBlocked = chTextChatInputBlockBlocked;
    this.chTextChatInputBlockClosed = chTextChatInputBlockClosed;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChPluginChatInputBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChPluginChatInputBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done below, only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.ch_plugin_chat_input_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginChatInputBlockBinding bind(View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The block ends only by returning. Every failed lookup breaks out with id set to the view
    // just searched for, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.ch_buttonChatInputBlockStartNewChat;
      NewChatButton chButtonChatInputBlockStartNewChat = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatInputBlockStartNewChat == null) {
        break missingId;
      }

      id = R.id.ch_buttonChatInputBlockWaitingToStart;
      ChCardView chButtonChatInputBlockWaitingToStart = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatInputBlockWaitingToStart == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup or null check. This cast throws
      // ClassCastException for a root of another type before the remaining children are checked.
      // It leaves id unchanged.
      ChCardView chCardChatInputBlock = (ChCardView) rootView;

      id = R.id.ch_layoutChatInputBlockWaitingToStart;
      ChLinearLayout chLayoutChatInputBlockWaitingToStart = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatInputBlockWaitingToStart == null) {
        break missingId;
      }

      id = R.id.ch_textChatInputBlockBlocked;
      ChTextView chTextChatInputBlockBlocked = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatInputBlockBlocked == null) {
        break missingId;
      }

      id = R.id.ch_textChatInputBlockClosed;
      ChTextView chTextChatInputBlockClosed = ViewBindings.findChildViewById(rootView, id);
      if (chTextChatInputBlockClosed == null) {
        break missingId;
      }

      return new ChPluginChatInputBlockBinding((ChCardView) rootView,
          chButtonChatInputBlockStartNewChat, chButtonChatInputBlockWaitingToStart,
          chCardChatInputBlock, chLayoutChatInputBlockWaitingToStart,
          chTextChatInputBlockBlocked, chTextChatInputBlockClosed);
    }
    // Resolves id to its package:id/entry name. For example, a missing closed text view yields a
    // message ending in id/ch_textChatInputBlockClosed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
