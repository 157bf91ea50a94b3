/*
 * Gives typed access to the views of the bst_campaign_notice layout. bind takes the root as
 * campaignNotice by cast, then requires noticeBodyLayout and noticeTitleTextView to resolve by id
 * before constructing. rootView and campaignNotice therefore refer to the same ConstraintLayout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCampaignNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout campaignNotice;

  @NonNull
  public final LinearLayout noticeBodyLayout;

  @NonNull
  public final TextView noticeTitleTextView;

  public BstCampaignNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignNotice, @NonNull LinearLayout noticeBodyLayout,
      @NonNull TextView noticeTitleTextView) {
    this.rootView = rootView;
    this.campaignNotice = campaignNotice;
    this.noticeBodyLayout = noticeBodyLayout;
    this.noticeTitleTextView = noticeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent directly, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_campaign_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned or looked up, so a root of the wrong type fails
      // at once with ClassCastException; no break can come before the first id assignment, which
      // keeps id definitely assigned on the error path.
      ConstraintLayout campaignNotice = (ConstraintLayout) rootView;

      id = R.id.noticeBodyLayout;
      LinearLayout noticeBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeBodyLayout == null) {
        break missingId;
      }

      id = R.id.noticeTitleTextView;
      TextView noticeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so both references are the same object.
      return new BstCampaignNoticeBinding((ConstraintLayout) rootView, campaignNotice,
          noticeBodyLayout, noticeTitleTextView);
    }
    // id here is the last one tried, noticeBodyLayout or noticeTitleTextView, and the message
    // shows it by its resource name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
