/*
 * Binds the welcome chat card layout, rooted at a ChCardView, to its new-chat button, an inner
 * message card, a chat view and a manager working-state view. The inflate overloads always call
 * bind, which looks up the four children in order through ViewBindings and builds the binding only
 * when every one is found. Callers can therefore use the public fields without null checks. When a
 * child is absent, bind throws NullPointerException naming that child's resource id.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.button.NewChatButton;

public final class ChViewWelcomeChatCardBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the ChCardView type so callers need no cast.
   */
  private final ChCardView rootView;

  public final NewChatButton chButtonWelcomeCardNewChat;

  /**
   * A ChCardView nested inside the root card, distinct from rootView.
   */
  public final ChCardView chLayoutWelcomeCardMessage;

  public final ChatView chViewWelcomeChat;

  public final ManagerWorkingStateView chViewWelcomeChatManagerWorkingState;

  private ChViewWelcomeChatCardBinding(ChCardView rootView,
      NewChatButton chButtonWelcomeCardNewChat,
      ChCardView chLayoutWelcomeCardMessage, ChatView chViewWelcomeChat,
      ManagerWorkingStateView chViewWelcomeChatManagerWorkingState) {
    this.rootView = rootView;
    this.chButtonWelcomeCardNewChat = chButtonWelcomeCardNewChat;
    this.chLayoutWelcomeCardMessage = chLayoutWelcomeCardMessage;
    this.chViewWelcomeChat = chViewWelcomeChat;
    this.chViewWelcomeChatManagerWorkingState = chViewWelcomeChatManagerWorkingState;
  }

  @Override
  public ChCardView getRoot() {
    return rootView;
  }

  public static ChViewWelcomeChatCardBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container when ready.
    return inflate(inflater, null, false);
  }

  public static ChViewWelcomeChatCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; addView below attaches
    // when asked, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.ch_view_welcome_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChViewWelcomeChatCardBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run button, message card, chat view, working-state view; the first null one stops
      // the block, leaving id set to that child.
      id = R.id.ch_buttonWelcomeCardNewChat;
      NewChatButton chButtonWelcomeCardNewChat = ViewBindings.findChildViewById(rootView, id);
      if (chButtonWelcomeCardNewChat == null) {
        break missingId;
      }

      id = R.id.ch_layoutWelcomeCardMessage;
      ChCardView chLayoutWelcomeCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutWelcomeCardMessage == null) {
        break missingId;
      }

      id = R.id.ch_viewWelcomeChat;
      ChatView chViewWelcomeChat = ViewBindings.findChildViewById(rootView, id);
      if (chViewWelcomeChat == null) {
        break missingId;
      }

      id = R.id.ch_viewWelcomeChatManagerWorkingState;
      ManagerWorkingStateView chViewWelcomeChatManagerWorkingState = ViewBindings.findChildViewById(rootView, id);
      if (chViewWelcomeChatManagerWorkingState == null) {
        break missingId;
      }

      // All four children are non-null here; a root that is not a ChCardView throws
      // ClassCastException on this cast.
      return new ChViewWelcomeChatCardBinding((ChCardView) rootView, chButtonWelcomeCardNewChat,
          chLayoutWelcomeCardMessage, chViewWelcomeChat, chViewWelcomeChatManagerWorkingState);
    }
    // For example, with the chat view absent, id holds the chat view id, and getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
