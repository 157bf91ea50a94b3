/*
 * Wraps one chat-message row built from the ch_view_chat_message layout. Either inflate method
 * builds the view tree, can attach it to a parent, and passes the root to bind. bind looks up
 * eleven required children by id and hands them to the private constructor, which stores them in
 * public final fields for callers to fill in. An instance exists only when every lookup succeeded;
 * otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.base.ChView;

public final class ChViewChatMessageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the root to
   * ChConstraintLayout.
   */
  private final ChConstraintLayout rootView;

  public final AvatarLayout chAvatarChatItem;

  public final ChFrameLayout chBadgeChatItem;

  public final ChImageView chImageChatItemAi;

  public final ChLinearLayout chLayoutChatItemContent;

  public final ChTextView chTextChatItemAlert;

  public final TextMessageView chTextChatItemMessageBlock;

  public final ChTextView chTextChatItemMessageOgWebPageLink;

  public final ChTextView chTextChatItemMessagePlainText;

  public final ChTextView chTextChatItemName;

  public final ChTextView chTextChatItemTime;

  public final ChView chViewChatItemUnread;

  /**
   * Called only from bind, after every lookup has returned non-null, so none of the public fields
   * can hold null.
   */
  private ChViewChatMessageBinding(ChConstraintLayout rootView,
      AvatarLayout chAvatarChatItem, ChFrameLayout chBadgeChatItem,
      ChImageView chImageChatItemAi, ChLinearLayout chLayoutChatItemContent,
      ChTextView chTextChatItemAlert, TextMessageView chTextChatItemMessageBlock,
      ChTextView chTextChatItemMessageOgWebPageLink,
      ChTextView chTextChatItemMessagePlainText, ChTextView chTextChatItemName,
      ChTextView chTextChatItemTime, ChView chViewChatItemUnread) {
    this.rootView = rootView;
    this.chAvatarChatItem = chAvatarChatItem;
    this.chBadgeChatItem = chBadgeChatItem;
    this.chImageChatItemAi = chImageChatItemAi;
    this.chLayoutChatItemContent = chLayoutChatItemContent;
    this.chTextChatItemAlert = chTextChatItemAlert;
    this.chTextChatItemMessageBlock = chTextChatItemMessageBlock;
    this.chTextChatItemMessageOgWebPageLink = chTextChatItemMessageOgWebPageLink;
    this.chTextChatItemMessagePlainText = chTextChatItemMessagePlainText;
    this.chTextChatItemName = chTextChatItemName;
    this.chTextChatItemTime = chTextChatItemTime;
    this.chViewChatItemUnread = chViewChatItemUnread;
  }

  @Override
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  public static ChViewChatMessageBinding inflate(LayoutInflater inflater) {
    // Passing no parent leaves the row detached, and its root layout params are not resolved
    // against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ChViewChatMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent. A non-null parent still lets the inflater build layout params that match
    // it.
    View root = inflater.inflate(R.layout.ch_view_chat_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatMessageBinding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the first missing child.
    int id;
    // Each failed lookup breaks to the error path after this block, so only a run where all eleven
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.ch_avatarChatItem;
      // The cast assumes the layout declares this id with a compatible type. A mismatch fails here
      // with a ClassCastException, not with the missing-view error.
      AvatarLayout chAvatarChatItem = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChatItem == null) {
        break missingId;
      }

      id = R.id.ch_badgeChatItem;
      ChFrameLayout chBadgeChatItem = (ChFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chBadgeChatItem == null) {
        break missingId;
      }

      id = R.id.ch_imageChatItemAi;
      ChImageView chImageChatItemAi = (ChImageView) ViewBindings.findChildViewById(rootView, id);
      if (chImageChatItemAi == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatItemContent;
      ChLinearLayout chLayoutChatItemContent = (ChLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatItemContent == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemAlert;
      ChTextView chTextChatItemAlert = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemAlert == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemMessageBlock;
      TextMessageView chTextChatItemMessageBlock = (TextMessageView) ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemMessageBlock == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemMessageOgWebPageLink;
      ChTextView chTextChatItemMessageOgWebPageLink = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemMessageOgWebPageLink == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemMessagePlainText;
      ChTextView chTextChatItemMessagePlainText = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemMessagePlainText == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemName;
      ChTextView chTextChatItemName = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemName == null) {
        break missingId;
      }

      id = R.id.ch_textChatItemTime;
      ChTextView chTextChatItemTime = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextChatItemTime == null) {
        break missingId;
      }

      id = R.id.ch_viewChatItemUnread;
      ChView chViewChatItemUnread = (ChView) ViewBindings.findChildViewById(rootView, id);
      if (chViewChatItemUnread == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the view passed to bind is not a
      // ChConstraintLayout.
      return new ChViewChatMessageBinding((ChConstraintLayout) rootView, chAvatarChatItem,
          chBadgeChatItem, chImageChatItemAi, chLayoutChatItemContent, chTextChatItemAlert,
          chTextChatItemMessageBlock, chTextChatItemMessageOgWebPageLink,
          chTextChatItemMessagePlainText, chTextChatItemName, chTextChatItemTime,
          chViewChatItemUnread);
    }
    // Reached only through a break, so id holds the id whose lookup failed. For example, if both
    // the name and time children are absent, the message names ch_textChatItemName, because that
    // lookup runs first. getResourceName throws its own NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this binding, and the message carries the full resource
    // name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
