/*
 * Binds the bst_toolbar layout. Under a ConstraintLayout root, bind looks up the sharing button,
 * the back button and the title text in that order. Only when all three exist does it return a
 * holder of them with the root. inflate builds a fresh tree and then calls bind, while bind alone
 * can wrap a tree that is already inflated.
 */
package com.zenvitec.booster.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

public final class BstToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * sharingButton and toolbarBackButton are both ImageViews, so the compiler cannot catch them
   * swapped; the constructor takes sharing first, then back.
   */
  @NonNull
  public final ImageView sharingButton;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarTitleTextView;

  public BstToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sharingButton,
      @NonNull ImageView toolbarBackButton, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.sharingButton = sharingButton;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstToolbarBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up. Example: if the back button and the title are
    // both missing, the message names toolbarBackButton.
    int id;
    missingId: {
      id = R.id.sharingButton;
      ImageView sharingButton = ViewBindings.findChildViewById(rootView, id);
      if (sharingButton == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BstToolbarBinding((ConstraintLayout) rootView, sharingButton, toolbarBackButton,
          toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
