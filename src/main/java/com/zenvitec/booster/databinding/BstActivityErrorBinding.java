/*
 * Binds the error screen layout to typed fields for its ErrorView and its Toolbar. The root
 * ConstraintLayout is kept as both rootView and errorActivity. Inflating goes through bind, which
 * checks errorView and then toolbar, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorActivity;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  public BstActivityErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorActivity, @NonNull ErrorView errorView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorActivity = errorActivity;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and not attached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the inflater only uses the parent, when one is
    // given, for layout params.
    View root = inflater.inflate(R.layout.bst_activity_error, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is needed here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before the lookups, so the root must be a ConstraintLayout or a
      // ClassCastException comes first.
      ConstraintLayout errorActivity = (ConstraintLayout) rootView;

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // If errorView was found but toolbar is absent, id still holds R.id.toolbar when the block
      // is left, so toolbar is the name reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BstActivityErrorBinding((ConstraintLayout) rootView, errorActivity, errorView,
          toolbar);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
