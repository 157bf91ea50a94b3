/*
 * Builds typed references to the views of the campaign screen layout, either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind, which
 * looks up each required child in a fixed order. If a child is absent, bind throws a
 * NullPointerException naming the first one missing, so a binding returned by bind has every
 * @NonNull field filled. The root ConstraintLayout is stored twice, as rootView and as
 * campaignActivity, so both fields point at the same object.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout campaignActivity;

  @NonNull
  public final Toolbar campaignToolbar;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  public BstActivityCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignActivity, @NonNull Toolbar campaignToolbar,
      @NonNull FrameLayout containerView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.campaignActivity = campaignActivity;
    this.campaignToolbar = campaignToolbar;
    this.containerView = containerView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  /**
   * Returns the inflated layout's root, which is the same object as campaignActivity when the
   * binding came from bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while
    // attachToRoot stays false. Attaching happens separately below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.bst_activity_campaign, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout campaignActivity = (ConstraintLayout) rootView;

      // Each id is stored just before its lookup, so a break leaves it naming the view that was
      // not found. For example, if toolbar is found but containerView is absent, the second check
      // breaks and the message names containerView.
      id = R.id.campaignToolbar;
      Toolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BstActivityCampaignBinding((ConstraintLayout) rootView, campaignActivity,
          campaignToolbar, containerView, errorView, progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
