/*
 * Binds the attendance campaign layout, whose root is a ScrollView, to typed fields. inflate
 * creates the view tree and passes it to bind, which resolves ten required descendants, from the
 * ribbon banner rows and calendar to the share button, and stores them with the root in public
 * final fields. The holder keeps no other state and changes no views; callers work with the views
 * directly. Any absent ID stops binding with a NullPointerException that names it, and a root that
 * is not a ScrollView fails on the final cast.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.SecretReward;
import com.zenvitec.booster.internal.library.ui.Button;

/**
 * Field values are fixed at construction, and each one is a view that bind found under root.
 */
public final class BstAttendanceCampaignV2ViewBinding implements ViewBinding {
  public final ScrollView root;

  public final LinearLayout bottomRibbonBannerLayout;

  public final CalendarSequenceView calendarView;

  public final CampaignActionView campaignActionView;

  public final LinearLayout campaignDetailLayout;

  public final ImageView centerImageView;

  public final ImageBanners imageBanners;

  public final CampaignNoticeView noticeView;

  public final SecretReward secretReward;

  public final Button shareButton;

  public final LinearLayout topRibbonBannerLayout;

  public BstAttendanceCampaignV2ViewBinding(ScrollView root,
      LinearLayout bottomRibbonBannerLayout, CalendarSequenceView calendarView,
      CampaignActionView campaignActionView, LinearLayout campaignDetailLayout,
      ImageView centerImageView, ImageBanners imageBanners,
      CampaignNoticeView noticeView, SecretReward secretReward,
      Button shareButton, LinearLayout topRibbonBannerLayout) {
    this.root = root;
    this.bottomRibbonBannerLayout = bottomRibbonBannerLayout;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.centerImageView = centerImageView;
    this.imageBanners = imageBanners;
    this.noticeView = noticeView;
    this.secretReward = secretReward;
    this.shareButton = shareButton;
    this.topRibbonBannerLayout = topRibbonBannerLayout;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Shortcut for callers with no parent: the root is created detached, with no layout params from
   * a parent.
   */
  public static BstAttendanceCampaignV2ViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstAttendanceCampaignV2ViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's ScrollView root
    // instead of the parent, which is what bind expects. Attaching happens only through the
    // explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_attendance_campaign_v2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstAttendanceCampaignV2ViewBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID just searched. Lookups run in the listed order, so if calendarView is missing the
    // remaining eight are never searched and the message names calendarView.
    missingId: {
      id = R.id.bottomRibbonBannerLayout;
      LinearLayout bottomRibbonBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRibbonBannerLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarSequenceView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.campaignActionView;
      CampaignActionView campaignActionView = ViewBindings.findChildViewById(rootView, id);
      if (campaignActionView == null) {
        break missingId;
      }

      id = R.id.campaignDetailLayout;
      LinearLayout campaignDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.imageBanners;
      ImageBanners imageBanners = ViewBindings.findChildViewById(rootView, id);
      if (imageBanners == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.secretReward;
      SecretReward secretReward = ViewBindings.findChildViewById(rootView, id);
      if (secretReward == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.topRibbonBannerLayout;
      LinearLayout topRibbonBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRibbonBannerLayout == null) {
        break missingId;
      }

      return new BstAttendanceCampaignV2ViewBinding((ScrollView) rootView,
          bottomRibbonBannerLayout, calendarView, campaignActionView, campaignDetailLayout,
          centerImageView, imageBanners, noticeView, secretReward, shareButton,
          topRibbonBannerLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
