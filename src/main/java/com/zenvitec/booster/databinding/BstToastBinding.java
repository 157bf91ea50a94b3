/*
 * Binds the bst_toast layout: a FrameLayout root, a CardView snackBarParent and a TextView
 * snackBarText. inflate feeds the tree to bind, which checks both IDs in that order and returns
 * the holder or throws, naming the first ID it could not find.
 */
package com.zenvitec.booster.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

public final class BstToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView snackBarParent;

  @NonNull
  public final TextView snackBarText;

  public BstToastBinding(@NonNull FrameLayout rootView, @NonNull CardView snackBarParent,
      @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarParent = snackBarParent;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached by addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstToastBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; if both views are missing, the message names snackBarParent
    // because it is checked first.
    int id;
    missingId: {
      id = R.id.snackBarParent;
      CardView snackBarParent = ViewBindings.findChildViewById(rootView, id);
      if (snackBarParent == null) {
        break missingId;
      }

      // The search starts at the root and goes through each child's descendants, so the text is
      // found even when it is nested inside snackBarParent.
      id = R.id.snackBarText;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new BstToastBinding((FrameLayout) rootView, snackBarParent, snackBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
