/*
 * Wraps the chat title header built from the ch_view_chat_title layout, whose root is a
 * ChLoadingBox. inflate creates the view tree and passes its root to bind. bind then resolves nine
 * required children in turn: three avatars, their three frame containers, an AI image and two text
 * views. The private constructor stores them in public final fields. A missing child stops the
 * lookups, and bind throws a NullPointerException carrying that child's resource name, so no
 * partly filled binding is ever returned.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChViewChatTitleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ChLoadingBox.
   */
  private final ChLoadingBox rootView;

  public final AvatarLayout chAvatarChatTitleBottomAvatar;

  public final AvatarLayout chAvatarChatTitleSingleAvatar;

  public final AvatarLayout chAvatarChatTitleTopAvatar;

  public final ChImageView chImageChatTitleAi;

  public final ChFrameLayout chLayoutChatTitleAvatar;

  public final ChFrameLayout chLayoutChatTitleDoubleAvatar;

  public final ChFrameLayout chLayoutChatTitleSingleAvatar;

  public final ChTextView chTextChatTitleOperationTime;

  public final ChTextView chTextChatTitleTitle;

  /**
   * Reached only from bind once all nine lookups have succeeded, so every field is non-null.
   */
  private ChViewChatTitleBinding(ChLoadingBox rootView,
      AvatarLayout chAvatarChatTitleBottomAvatar,
      AvatarLayout chAvatarChatTitleSingleAvatar,
      AvatarLayout chAvatarChatTitleTopAvatar, ChImageView chImageChatTitleAi,
      ChFrameLayout chLayoutChatTitleAvatar,
      ChFrameLayout chLayoutChatTitleDoubleAvatar,
      ChFrameLayout chLayoutChatTitleSingleAvatar,
      ChTextView chTextChatTitleOperationTime, ChTextView chTextChatTitleTitle) {
    this.rootView = rootView;
    this.chAvatarChatTitleBottomAvatar = chAvatarChatTitleBottomAvatar;
    this.chAvatarChatTitleSingleAvatar = chAvatarChatTitleSingleAvatar;
    this.chAvatarChatTitleTopAvatar = chAvatarChatTitleTopAvatar;
    this.chImageChatTitleAi = chImageChatTitleAi;
    this.chLayoutChatTitleAvatar = chLayoutChatTitleAvatar;
    this.chLayoutChatTitleDoubleAvatar = chLayoutChatTitleDoubleAvatar;
    this.chLayoutChatTitleSingleAvatar = chLayoutChatTitleSingleAvatar;
    this.chTextChatTitleOperationTime = chTextChatTitleOperationTime;
    this.chTextChatTitleTitle = chTextChatTitleTitle;
  }

  @Override
  public ChLoadingBox getRoot() {
    return rootView;
  }

  public static ChViewChatTitleBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the header stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  public static ChViewChatTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the header's own root view, and
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.ch_view_chat_title, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewChatTitleBinding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the first missing child.
    int id;
    // Any null lookup breaks out of this block. The return at its end runs only when all nine
    // children were found.
    missingId: {
      id = R.id.ch_avatarChatTitleBottomAvatar;
      // The cast requires the child with this id to be an AvatarLayout, or a ClassCastException is
      // thrown before the null check.
      AvatarLayout chAvatarChatTitleBottomAvatar = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChatTitleBottomAvatar == null) {
        break missingId;
      }

      id = R.id.ch_avatarChatTitleSingleAvatar;
      AvatarLayout chAvatarChatTitleSingleAvatar = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChatTitleSingleAvatar == null) {
        break missingId;
      }

      id = R.id.ch_avatarChatTitleTopAvatar;
      AvatarLayout chAvatarChatTitleTopAvatar = (AvatarLayout) ViewBindings.findChildViewById(rootView, id);
      if (chAvatarChatTitleTopAvatar == null) {
        break missingId;
      }

      id = R.id.ch_imageChatTitleAi;
      ChImageView chImageChatTitleAi = (ChImageView) ViewBindings.findChildViewById(rootView, id);
      if (chImageChatTitleAi == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatTitleAvatar;
      ChFrameLayout chLayoutChatTitleAvatar = (ChFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatTitleAvatar == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatTitleDoubleAvatar;
      ChFrameLayout chLayoutChatTitleDoubleAvatar = (ChFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatTitleDoubleAvatar == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatTitleSingleAvatar;
      ChFrameLayout chLayoutChatTitleSingleAvatar = (ChFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatTitleSingleAvatar == null) {
        break missingId;
      }

      id = R.id.ch_textChatTitleOperationTime;
      ChTextView chTextChatTitleOperationTime = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextChatTitleOperationTime == null) {
        break missingId;
      }

      id = R.id.ch_textChatTitleTitle;
      ChTextView chTextChatTitleTitle = (ChTextView) ViewBindings.findChildViewById(rootView, id);
      if (chTextChatTitleTitle == null) {
        break missingId;
      }

      // The root must be a ChLoadingBox, or this cast throws a ClassCastException.
      return new ChViewChatTitleBinding((ChLoadingBox) rootView, chAvatarChatTitleBottomAvatar,
          chAvatarChatTitleSingleAvatar, chAvatarChatTitleTopAvatar, chImageChatTitleAi,
          chLayoutChatTitleAvatar, chLayoutChatTitleDoubleAvatar, chLayoutChatTitleSingleAvatar,
          chTextChatTitleOperationTime, chTextChatTitleTitle);
    }
    // id still holds the last id assigned before the break. For example, if only
    // ch_textChatTitleTitle is missing, the first eight lookups pass and this resolves that final
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message has the form "Missing required view with ID: " followed by the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
