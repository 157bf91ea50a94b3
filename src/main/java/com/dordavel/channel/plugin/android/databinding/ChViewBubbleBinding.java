/*
 * Binds the bubble layout: a constraint-layout root containing an avatar, alert and unread badges,
 * media images and icons, link-button and profile-content containers, several texts and a message
 * view. The inflate overloads create the root and hand it to bind. bind resolves seventeen
 * children by id in a fixed order and either returns a holder with every field set or throws,
 * naming the first id not found. The fields are final and public, so callers read children
 * directly and never look them up again.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.ChBorderLayout;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.com.google.android.flexbox.ChFlexboxLayout;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewBubbleBinding implements ViewBinding {
  /**
   * The constraint layout returned by getRoot; all seventeen child fields point to views under it.
   */
  private final ChConstraintLayout rootView;

  /**
   * Each public field is final, set once in the constructor, and never null in a binding returned
   * by bind.
   */
  public final AvatarLayout chAvatarBubble;

  public final ChTextView chBadgeBubbleAlert;

  public final ChBorderLayout chBadgeBubbleUnread;

  public final ChImageView chIconBubbleMediaVideo;

  public final ChImageView chIconBubbleMediaYoutube;

  public final ChImageView chImageBubbleAi;

  public final ChImageView chImageBubbleMedia;

  public final ChFrameLayout chLayoutBubbleBadge;

  public final ChLinearLayout chLayoutBubbleContent;

  public final ChLinearLayout chLayoutBubbleLinkButtons;

  public final ChFlexboxLayout chLayoutBubbleProfileContent;

  public final ChTextView chTextBubbleFileName;

  public final ChTextView chTextBubbleName;

  public final ChTextView chTextBubbleTime;

  public final ChTextView chTextBubbleWebPageLink;

  public final ChCardView chViewBubbleMedia;

  public final TextMessageView chViewBubbleMessage;

  /**
   * Argument order must match the return statement in bind exactly. Several adjacent parameters
   * share a type, so a swap would compile but bind the wrong views.
   */
  private ChViewBubbleBinding(ChConstraintLayout rootView,
      AvatarLayout chAvatarBubble, ChTextView chBadgeBubbleAlert,
      ChBorderLayout chBadgeBubbleUnread, ChImageView chIconBubbleMediaVideo,
      ChImageView chIconBubbleMediaYoutube, ChImageView chImageBubbleAi,
      ChImageView chImageBubbleMedia, ChFrameLayout chLayoutBubbleBadge,
      ChLinearLayout chLayoutBubbleContent,
      ChLinearLayout chLayoutBubbleLinkButtons,
      ChFlexboxLayout chLayoutBubbleProfileContent,
      ChTextView chTextBubbleFileName, ChTextView chTextBubbleName,
      ChTextView chTextBubbleTime, ChTextView chTextBubbleWebPageLink,
      ChCardView chViewBubbleMedia, TextMessageView chViewBubbleMessage) {
    this.rootView = rootView;
    this.chAvatarBubble = chAvatarBubble;
    this.chBadgeBubbleAlert = chBadgeBubbleAlert;
    this.chBadgeBubbleUnread = chBadgeBubbleUnread;
    this.chIconBubbleMediaVideo = chIconBubbleMediaVideo;
    this.chIconBubbleMediaYoutube = chIconBubbleMediaYoutube;
    this.chImageBubbleAi = chImageBubbleAi;
    this.chImageBubbleMedia = chImageBubbleMedia;
    this.chLayoutBubbleBadge = chLayoutBubbleBadge;
    this.chLayoutBubbleContent = chLayoutBubbleContent;
    this.chLayoutBubbleLinkButtons = chLayoutBubbleLinkButtons;
    this.chLayoutBubbleProfileContent = chLayoutBubbleProfileContent;
    this.chTextBubbleFileName = chTextBubbleFileName;
    this.chTextBubbleName = chTextBubbleName;
    this.chTextBubbleTime = chTextBubbleTime;
    this.chTextBubbleWebPageLink = chTextBubbleWebPageLink;
    this.chViewBubbleMedia = chViewBubbleMedia;
    this.chViewBubbleMessage = chViewBubbleMessage;
  }

  @Override
  public ChConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is detached
   * and has no parent-derived layout params.
   */
  public static ChViewBubbleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to build layout params. Attachment is done by addView, so
   * attachToParent true needs a non-null parent.
   */
  public static ChViewBubbleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_view_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewBubbleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, and a failure stops the search. Later ids are not checked, so
    // only the first absent one is reported even when several are missing.
    missingId: {
      id = R.id.ch_avatarBubble;
      AvatarLayout chAvatarBubble = ViewBindings.findChildViewById(rootView, id);
      if (chAvatarBubble == null) {
        break missingId;
      }

      // Example: if both the alert and unread badges are absent, the break here leaves id as
      // ch_badgeBubbleAlert and the unread badge is never searched.
      id = R.id.ch_badgeBubbleAlert;
      ChTextView chBadgeBubbleAlert = ViewBindings.findChildViewById(rootView, id);
      if (chBadgeBubbleAlert == null) {
        break missingId;
      }

      id = R.id.ch_badgeBubbleUnread;
      ChBorderLayout chBadgeBubbleUnread = ViewBindings.findChildViewById(rootView, id);
      if (chBadgeBubbleUnread == null) {
        break missingId;
      }

      id = R.id.ch_iconBubbleMediaVideo;
      ChImageView chIconBubbleMediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (chIconBubbleMediaVideo == null) {
        break missingId;
      }

      id = R.id.ch_iconBubbleMediaYoutube;
      ChImageView chIconBubbleMediaYoutube = ViewBindings.findChildViewById(rootView, id);
      if (chIconBubbleMediaYoutube == null) {
        break missingId;
      }

      id = R.id.ch_imageBubbleAi;
      ChImageView chImageBubbleAi = ViewBindings.findChildViewById(rootView, id);
      if (chImageBubbleAi == null) {
        break missingId;
      }

      id = R.id.ch_imageBubbleMedia;
      ChImageView chImageBubbleMedia = ViewBindings.findChildViewById(rootView, id);
      if (chImageBubbleMedia == null) {
        break missingId;
      }

      // findChildViewById searches below the root rather than the root itself, so these ids may
      // sit inside nested containers.
      id = R.id.ch_layoutBubbleBadge;
      ChFrameLayout chLayoutBubbleBadge = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleBadge == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubbleContent;
      ChLinearLayout chLayoutBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleContent == null) {
        break missingId;
      }

      id = R.id.ch_layoutBubbleLinkButtons;
      ChLinearLayout chLayoutBubbleLinkButtons = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleLinkButtons == null) {
        break missingId;
      }

      // The generic lookup result is cast to the flexbox type on assignment, so this id on a view
      // of another type throws ClassCastException.
      id = R.id.ch_layoutBubbleProfileContent;
      ChFlexboxLayout chLayoutBubbleProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutBubbleProfileContent == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleFileName;
      ChTextView chTextBubbleFileName = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleFileName == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleName;
      ChTextView chTextBubbleName = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleName == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleTime;
      ChTextView chTextBubbleTime = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleTime == null) {
        break missingId;
      }

      id = R.id.ch_textBubbleWebPageLink;
      ChTextView chTextBubbleWebPageLink = ViewBindings.findChildViewById(rootView, id);
      if (chTextBubbleWebPageLink == null) {
        break missingId;
      }

      id = R.id.ch_viewBubbleMedia;
      ChCardView chViewBubbleMedia = ViewBindings.findChildViewById(rootView, id);
      if (chViewBubbleMedia == null) {
        break missingId;
      }

      // This is the last check; getting past it means all seventeen lookups returned non-null
      // views.
      id = R.id.ch_viewBubbleMessage;
      TextMessageView chViewBubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (chViewBubbleMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ChConstraintLayout; the argument order mirrors
      // the constructor.
      return new ChViewBubbleBinding((ChConstraintLayout) rootView, chAvatarBubble,
          chBadgeBubbleAlert, chBadgeBubbleUnread, chIconBubbleMediaVideo, chIconBubbleMediaYoutube,
          chImageBubbleAi, chImageBubbleMedia, chLayoutBubbleBadge, chLayoutBubbleContent,
          chLayoutBubbleLinkButtons, chLayoutBubbleProfileContent, chTextBubbleFileName,
          chTextBubbleName, chTextBubbleTime, chTextBubbleWebPageLink, chViewBubbleMedia,
          chViewBubbleMessage);
    }
    // getResourceName turns the stored int id into its package:id/entry name, so the message
    // identifies the view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
