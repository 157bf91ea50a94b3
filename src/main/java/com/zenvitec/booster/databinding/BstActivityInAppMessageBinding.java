/*
 * Binds the in-app message screen layout: close controls, an image RecyclerView, a skip-today
 * TextView and a FrameLayout that may be absent. bind fills the fields, and a missing required
 * child makes it throw a NullPointerException naming that child. The optional FrameLayout is
 * simply left null. bind passes the root ConstraintLayout as both rootLayout and rootView, so
 * getRoot returns the same object that the rootView field holds.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.booster.R;

public final class BstActivityInAppMessageBinding implements ViewBinding {
  /**
   * This field is the layout's root and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * This field is null when the bound layout has no view with this id, so callers must check it
   * before use.
   */
  @Nullable
  public final FrameLayout inAppMessageFrameLayout;

  /**
   * When built by bind, this is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView skipTodayTextView;

  public BstActivityInAppMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull TextView closeTextView,
      @NonNull RecyclerView imageRecyclerView, @Nullable FrameLayout inAppMessageFrameLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView skipTodayTextView) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.closeTextView = closeTextView;
    this.imageRecyclerView = imageRecyclerView;
    this.inAppMessageFrameLayout = inAppMessageFrameLayout;
    this.rootView = rootView;
    this.skipTodayTextView = skipTodayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps the inflater build layout params. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.bst_activity_in_app_message, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityInAppMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Required children are checked in order, and each id is stored first so a break reports the
      // right one.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // Optional view: it may be absent from some layout variants.
      FrameLayout inAppMessageFrameLayout = ViewBindings.findChildViewById(rootView,
          R.id.inAppMessageFrameLayout);

      // The local is named rootViewLayout because the parameter already uses the name rootView.
      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      // The optional lookup above never changes id. So if skipTodayTextView is absent, the message
      // names skipTodayTextView.
      id = R.id.skipTodayTextView;
      TextView skipTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTodayTextView == null) {
        break missingId;
      }

      // The same root object goes into both rootLayout and rootView.
      return new BstActivityInAppMessageBinding(rootViewLayout, closeButton,
          closeTextView, imageRecyclerView, inAppMessageFrameLayout, rootViewLayout,
          skipTodayTextView);
    }
    // Only required lookups lead here, so a missing inAppMessageFrameLayout never causes this
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
