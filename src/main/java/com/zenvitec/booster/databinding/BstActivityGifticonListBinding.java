/*
 * Binds the gifticon list screen layout to its FrameLayout container and its Toolbar under a
 * ConstraintLayout root. The inflate overloads hand the root to bind. bind requires containerView
 * and then toolbar, and throws a NullPointerException with the resource name of the first that is
 * absent.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityGifticonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final Toolbar toolbar;

  public BstActivityGifticonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityGifticonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityGifticonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.bst_activity_gifticon_list, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityGifticonListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If containerView is absent, the block breaks on the first check, and the toolbar is never
      // looked up.
      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a wrong root type surfaces here
      // as ClassCastException.
      return new BstActivityGifticonListBinding((ConstraintLayout) rootView, containerView, toolbar);
    }
    // The stored id is turned into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
