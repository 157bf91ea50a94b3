/*
 * Gives typed access to the views of the bst_campaign_reward_dialog layout. bind looks up the
 * close image, confirm button, description and title by id and takes the root itself as
 * rewardDialogLayout, so that field and rootView are the same ConstraintLayout. The constructor's
 * parameter order differs from the field order, putting the four children first and the two root
 * references last.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCampaignRewardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout rewardDialogLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments follow this parameter order, not the field order: the root comes fifth and
   * rewardDialogLayout last. bind passes the same object for both.
   */
  public BstCampaignRewardDialogBinding(@NonNull ImageView closeImageView,
      @NonNull TextView confirmButton, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardDialogLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.rewardDialogLayout = rewardDialogLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bst_campaign_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root cast sits between the lookups: it runs only after closeImageView, confirmButton
      // and descriptionTextView resolved, and a wrong root type then throws ClassCastException
      // before titleTextView is checked.
      ConstraintLayout rewardDialogLayout = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BstCampaignRewardDialogBinding(closeImageView, confirmButton, descriptionTextView,
          titleTextView, (ConstraintLayout) rootView, rewardDialogLayout);
    }
    // id names the lookup that failed, converted to its resource name for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
