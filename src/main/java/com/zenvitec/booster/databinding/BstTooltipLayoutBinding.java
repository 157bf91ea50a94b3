/*
 * Binds the bst_tooltip_layout layout. bind finds the bottom tail, the tooltip text and the top
 * tail under a ConstraintLayout root and returns them with the root, exposing the root a second
 * time as constraintLayout. inflate builds the tree first and then calls bind, and any missing
 * child makes bind throw a NullPointerException naming its ID.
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

public final class BstTooltipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomTailView;

  /**
   * Holds the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final ImageView topTailView;

  public BstTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomTailView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView tooltipTextView, @NonNull ImageView topTailView) {
    this.rootView = rootView;
    this.bottomTailView = bottomTailView;
    this.constraintLayout = constraintLayout;
    this.tooltipTextView = tooltipTextView;
    this.topTailView = topTailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached by addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstTooltipLayoutBinding bind(@NonNull View rootView) {
    // Lookups run bottom tail, text, top tail. Example: if both tails are missing, id is still
    // R.id.bottomTailView when the block is left, so that is the name reported.
    int id;
    missingId: {
      id = R.id.bottomTailView;
      ImageView bottomTailView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTailView == null) {
        break missingId;
      }

      // The root view itself doubles as the constraintLayout binding.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // By this point the root has already been cast, so a root of another type fails with
      // ClassCastException before the tooltip text or the top tail are checked.
      id = R.id.tooltipTextView;
      TextView tooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextView == null) {
        break missingId;
      }

      id = R.id.topTailView;
      ImageView topTailView = ViewBindings.findChildViewById(rootView, id);
      if (topTailView == null) {
        break missingId;
      }

      return new BstTooltipLayoutBinding((ConstraintLayout) rootView, bottomTailView,
          constraintLayout, tooltipTextView, topTailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
