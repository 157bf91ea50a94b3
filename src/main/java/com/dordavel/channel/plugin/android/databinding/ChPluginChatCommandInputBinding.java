/*
 * Binds the views of the ch_plugin_chat_command_input layout to typed final fields. Callers reach
 * the cancel and execute buttons, the flex item container, the blurred input background and the
 * execute progress indicator and its card without repeated lookups. Both inflate overloads end in
 * bind, and bind can also take a root that is already inflated. bind looks up every required child
 * once, in a fixed order, and throws as soon as one is absent. It casts the root to
 * ChLinearLayout, so the layout's root must be of that type.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;

import io.channel.com.google.android.flexbox.ChFlexboxLayout;
import io.channel.libs.blurview.ChBlurView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChCircularProgressIndicator;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.round_corner.ChInverseRoundCornerLayout;

public final class ChPluginChatCommandInputBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ChLinearLayout type, so callers need no
   * cast.
   */
  private final ChLinearLayout rootView;

  public final BezierButton chButtonChatCommandInputCancel;

  public final BezierButton chButtonChatCommandInputExecute;

  public final ChFlexboxLayout chFlexLayoutChatCommandItems;

  public final ChLinearLayout chLayoutChatInput;

  public final ChBlurView chLayoutChatInputBackground;

  public final ChInverseRoundCornerLayout chLayoutChatInputContent;

  public final ChCircularProgressIndicator chProgressChatCommandInputExecute;

  public final ChCardView chProgressChatCommandInputExecuteLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every child
   * view after checking each one.
   */
  private ChPluginChatCommandInputBinding(ChLinearLayout rootView,
      BezierButton chButtonChatCommandInputCancel,
      BezierButton chButtonChatCommandInputExecute,
      ChFlexboxLayout chFlexLayoutChatCommandItems,
      ChLinearLayout chLayoutChatInput,
      ChBlurView chLayoutChatInputBackground,
      ChInverseRoundCornerLayout chLayoutChatInputContent,
      ChCircularProgressIndicator chProgressChatCommandInputExecute,
      ChCardView chProgressChatCommandInputExecuteLayout) {
    this.rootView = rootView;
    this.chButtonChatCommandInputCancel = chButtonChatCommandInputCancel;
    this.chButtonChatCommandInputExecute = chButtonChatCommandInputExecute;
    this.chFlexLayoutChatCommandItems = chFlexLayoutChatCommandItems;
    this.chLayoutChatInput = chLayoutChatInput;
    this.chLayoutChatInputBackground = chLayoutChatInputBackground;
    this.chLayoutChatInputContent = chLayoutChatInputContent;
    this.chProgressChatCommandInputExecute = chProgressChatCommandInputExecute;
    this.chProgressChatCommandInputExecuteLayout = chProgressChatCommandInputExecuteLayout;
  }

  @Override
  public ChLinearLayout getRoot() {
    return rootView;
  }

  public static ChPluginChatCommandInputBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static ChPluginChatCommandInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // parent while still returning the layout's own root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.ch_plugin_chat_command_input, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChPluginChatCommandInputBinding bind(View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the absent view. Lookups run in field order: if both buttons are absent, the error names the
    // cancel button.
    missingId: {
      id = R.id.ch_buttonChatCommandInputCancel;
      BezierButton chButtonChatCommandInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatCommandInputCancel == null) {
        break missingId;
      }

      id = R.id.ch_buttonChatCommandInputExecute;
      BezierButton chButtonChatCommandInputExecute = ViewBindings.findChildViewById(rootView, id);
      if (chButtonChatCommandInputExecute == null) {
        break missingId;
      }

      id = R.id.ch_flexLayoutChatCommandItems;
      ChFlexboxLayout chFlexLayoutChatCommandItems = ViewBindings.findChildViewById(rootView, id);
      if (chFlexLayoutChatCommandItems == null) {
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

      id = R.id.ch_progressChatCommandInputExecute;
      ChCircularProgressIndicator chProgressChatCommandInputExecute = ViewBindings.findChildViewById(rootView, id);
      if (chProgressChatCommandInputExecute == null) {
        break missingId;
      }

      id = R.id.ch_progressChatCommandInputExecuteLayout;
      ChCardView chProgressChatCommandInputExecuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chProgressChatCommandInputExecuteLayout == null) {
        break missingId;
      }

      // The root's type is checked only here, after all eight children were found. A root that is
      // not a ChLinearLayout throws ClassCastException.
      return new ChPluginChatCommandInputBinding((ChLinearLayout) rootView,
          chButtonChatCommandInputCancel, chButtonChatCommandInputExecute,
          chFlexLayoutChatCommandItems, chLayoutChatInput, chLayoutChatInputBackground,
          chLayoutChatInputContent, chProgressChatCommandInputExecute,
          chProgressChatCommandInputExecuteLayout);
    }
    // getResourceName gives the package:id/entry form, so a missing background view yields a
    // message ending in id/ch_layoutChatInputBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
