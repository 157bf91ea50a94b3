/*
 * Maps the gifticon screen layout onto typed fields: a close TextView, an ImageView and the
 * LinearLayout that contains it. The layout is inflated or taken as given, then passed to bind.
 * bind checks the three children in order and throws a NullPointerException naming the first one
 * missing. The ConstraintLayout root is exposed through getRoot.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

public final class BstActivityGifticonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout imageViewContainer;

  public BstActivityGifticonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeTextView, @NonNull ImageView imageView,
      @NonNull LinearLayout imageViewContainer) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityGifticonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityGifticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the separate addView below is the only way the view
    // joins the parent.
    View root = inflater.inflate(R.layout.bst_activity_gifticon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityGifticonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast only at construction, so child lookups run first and a missing child is
      // what gets reported.
      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // If imageView is found but imageViewContainer is absent, id is R.id.imageViewContainer when
      // the block breaks, and that name ends up in the message.
      id = R.id.imageViewContainer;
      LinearLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      return new BstActivityGifticonBinding((ConstraintLayout) rootView, closeTextView, imageView,
          imageViewContainer);
    }
    // Only a break reaches this point, so the message always names the id of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
