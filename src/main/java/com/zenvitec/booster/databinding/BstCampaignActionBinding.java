/*
 * Gives typed access to the views of the bst_campaign_action layout. bind resolves two required
 * text views by id, then reuses the root itself as campaignAction, so getRoot and campaignAction
 * return the same ConstraintLayout. The inflate overloads only build the layout and delegate to
 * bind.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCampaignActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView actionStatusTextView;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout campaignAction;

  public BstCampaignActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView actionStatusTextView,
      @NonNull ConstraintLayout campaignAction) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionStatusTextView = actionStatusTextView;
    this.campaignAction = campaignAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bst_campaign_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignActionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, which the code after this block turns into
    // the error message.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionStatusTextView;
      TextView actionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionStatusTextView == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a root of the wrong type is reported only once the
      // two children were found.
      ConstraintLayout campaignAction = (ConstraintLayout) rootView;

      return new BstCampaignActionBinding((ConstraintLayout) rootView, actionButton,
          actionStatusTextView, campaignAction);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
