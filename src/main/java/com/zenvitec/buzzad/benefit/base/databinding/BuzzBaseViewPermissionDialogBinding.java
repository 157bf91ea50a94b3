/*
 * Holds typed references to the permission dialog layout: the root LinearLayout, a switch image
 * and four text views. inflate loads the layout, optionally adds it to a parent and passes the
 * root to bind. bind looks up each child by id in a fixed order and either builds the holder or
 * throws, naming the first id not found. Every field is final and set once by the constructor.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvitec.buzzad.benefit.base.R;

public final class BuzzBaseViewPermissionDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView allowPermissionSwitch;

  public final TextView negativeButton;

  public final TextView positiveButton;

  public final TextView textMessage;

  public final TextView textMessageAllowPermission;

  public final TextView textTitle;

  public BuzzBaseViewPermissionDialogBinding(LinearLayout rootView,
      AppCompatImageView allowPermissionSwitch, TextView negativeButton,
      TextView positiveButton, TextView textMessage,
      TextView textMessageAllowPermission, TextView textTitle) {
    this.rootView = rootView;
    this.allowPermissionSwitch = allowPermissionSwitch;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textMessage = textMessage;
    this.textMessageAllowPermission = textMessageAllowPermission;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BuzzBaseViewPermissionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzBaseViewPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards lets the parent supply layout params while
    // the caller's flag decides attachment; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.buzz_base_view_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuzzBaseViewPermissionDialogBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // The lookups run in the order below, so if both negativeButton and textTitle are absent, the
    // message names negativeButton.
    missingId: {
      id = R.id.allowPermissionSwitch;
      AppCompatImageView allowPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textMessageAllowPermission;
      TextView textMessageAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (textMessageAllowPermission == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root itself is cast, so a root that is not
      // a LinearLayout throws ClassCastException here.
      return new BuzzBaseViewPermissionDialogBinding((LinearLayout) rootView, allowPermissionSwitch,
          negativeButton, positiveButton, textMessage, textMessageAllowPermission, textTitle);
    }
    // getResourceName returns the fully qualified name of package, type and entry, so the message
    // pins down the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
