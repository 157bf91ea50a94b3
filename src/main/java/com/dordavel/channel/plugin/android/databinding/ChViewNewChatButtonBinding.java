/*
 * Gives typed access to the eight child views of the ch_view_new_chat_button layout, whose root is
 * a ChLinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by ID and hands them, with the root, to the private constructor. A binding
 * is returned only when all eight lookups succeed, so none of its fields is ever null; otherwise
 * bind throws.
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
import io.channel.plugin.android.view.base.ChLinearLayout;

public final class ChViewNewChatButtonBinding implements ViewBinding {
  private final ChLinearLayout rootView;

  /**
   * Name and type differ in kind here: this field is a ChLinearLayout, while
   * chLayoutOutOfOperationButton is a ChCardView, matching what bind looks up under each ID.
   */
  public final ChLinearLayout chButtonOutOfOperationButton;

  public final ChCardView chCardChatStartButton;

  public final ChImageView chImageNewChatButtonIcon;

  public final ChImageView chImageOutOfOperationIcon;

  public final ChLinearLayout chLayoutChatStartButton;

  public final ChCardView chLayoutOutOfOperationButton;

  public final ChTextView chTextNewChatButton;

  public final ChTextView chTextOutOfOperation;

  private ChViewNewChatButtonBinding(ChLinearLayout rootView,
      ChLinearLayout chButtonOutOfOperationButton,
      ChCardView chCardChatStartButton, ChImageView chImageNewChatButtonIcon,
      ChImageView chImageOutOfOperationIcon,
      ChLinearLayout chLayoutChatStartButton,
      ChCardView chLayoutOutOfOperationButton, ChTextView chTextNewChatButton,
      ChTextView chTextOutOfOperation) {
    this.rootView = rootView;
    this.chButtonOutOfOperationButton = chButtonOutOfOperationButton;
    this.chCardChatStartButton = chCardChatStartButton;
    this.chImageNewChatButtonIcon = chImageNewChatButtonIcon;
    this.chImageOutOfOperationIcon = chImageOutOfOperationIcon;
    this.chLayoutChatStartButton = chLayoutChatStartButton;
    this.chLayoutOutOfOperationButton = chLayoutOutOfOperationButton;
    this.chTextNewChatButton = chTextNewChatButton;
    this.chTextOutOfOperation = chTextOutOfOperation;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChViewNewChatButtonBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so those
    // set on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  public static ChViewNewChatButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent. The parent still shapes the root's layout parameters, and attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_view_new_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ChLinearLayout and each view found must have its field's type, or a cast
   * throws ClassCastException.
   */
  public static ChViewNewChatButtonBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.ch_buttonOutOfOperationButton;
      ChLinearLayout chButtonOutOfOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (chButtonOutOfOperationButton == null) {
        break missingId;
      }

      id = R.id.ch_cardChatStartButton;
      ChCardView chCardChatStartButton = ViewBindings.findChildViewById(rootView, id);
      if (chCardChatStartButton == null) {
        break missingId;
      }

      id = R.id.ch_imageNewChatButtonIcon;
      ChImageView chImageNewChatButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (chImageNewChatButtonIcon == null) {
        break missingId;
      }

      id = R.id.ch_imageOutOfOperationIcon;
      ChImageView chImageOutOfOperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (chImageOutOfOperationIcon == null) {
        break missingId;
      }

      id = R.id.ch_layoutChatStartButton;
      ChLinearLayout chLayoutChatStartButton = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutChatStartButton == null) {
        break missingId;
      }

      id = R.id.ch_layoutOutOfOperationButton;
      ChCardView chLayoutOutOfOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (chLayoutOutOfOperationButton == null) {
        break missingId;
      }

      id = R.id.ch_textNewChatButton;
      ChTextView chTextNewChatButton = ViewBindings.findChildViewById(rootView, id);
      if (chTextNewChatButton == null) {
        break missingId;
      }

      id = R.id.ch_textOutOfOperation;
      ChTextView chTextOutOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (chTextOutOfOperation == null) {
        break missingId;
      }

      return new ChViewNewChatButtonBinding((ChLinearLayout) rootView,
          chButtonOutOfOperationButton, chCardChatStartButton, chImageNewChatButtonIcon,
          chImageOutOfOperationIcon, chLayoutChatStartButton, chLayoutOutOfOperationButton,
          chTextNewChatButton, chTextOutOfOperation);
    }
    // Reached only through a break. If, say, the lookup for ch_imageNewChatButtonIcon returns
    // null, id holds that ID, the two views before it were found and the five after it are never
    // looked up. The message then ends with the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
