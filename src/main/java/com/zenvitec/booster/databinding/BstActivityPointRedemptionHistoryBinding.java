/*
 * Binds the point redemption history screen layout: two FrameLayout containers, a
 * SwipeRefreshLayout and a Toolbar under a ConstraintLayout root. That root is also exposed as
 * pointRedemptionHistoryActivity. Both inflate overloads end in bind, which checks the required
 * children in field order. bind throws a NullPointerException naming the first one absent, so a
 * binding it returns has all fields non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityPointRedemptionHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pointContainerView;

  @NonNull
  public final FrameLayout pointHistoryContainerView;

  @NonNull
  public final ConstraintLayout pointRedemptionHistoryActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public BstActivityPointRedemptionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pointContainerView, @NonNull FrameLayout pointHistoryContainerView,
      @NonNull ConstraintLayout pointRedemptionHistoryActivity,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pointContainerView = pointContainerView;
    this.pointHistoryContainerView = pointHistoryContainerView;
    this.pointRedemptionHistoryActivity = pointRedemptionHistoryActivity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is the same object as pointRedemptionHistoryActivity when the
    // binding came from bind.
    return rootView;
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so placing the view is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below is the single attach point. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.bst_activity_point_redemption_history, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityPointRedemptionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break leaves the missing view's id behind. For
      // example, with pointContainerView present but pointHistoryContainerView absent, the second
      // check breaks and names pointHistoryContainerView.
      id = R.id.pointContainerView;
      FrameLayout pointContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pointContainerView == null) {
        break missingId;
      }

      id = R.id.pointHistoryContainerView;
      FrameLayout pointHistoryContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryContainerView == null) {
        break missingId;
      }

      // The root is cast after the two container lookups, so a missing container is reported ahead
      // of a ClassCastException for a wrong root type.
      ConstraintLayout pointRedemptionHistoryActivity = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // toolbar is checked last, so it is reported only when every earlier child was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as pointRedemptionHistoryActivity.
      return new BstActivityPointRedemptionHistoryBinding((ConstraintLayout) rootView,
          pointContainerView, pointHistoryContainerView, pointRedemptionHistoryActivity,
          swipeRefreshLayout, toolbar);
    }
    // getResourceName produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
