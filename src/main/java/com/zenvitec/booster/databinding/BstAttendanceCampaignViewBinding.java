/*
 * Binds an attendance campaign layout, rooted in a ScrollView, to typed fields. inflate builds the
 * tree and bind resolves six required descendants, including a CampaignInfoView that the V2
 * binding in this package does not look up, then stores them with the root. Callers use the fields
 * directly; beyond getRoot the holder has no behavior. Binding stops with a NullPointerException
 * that names the first missing ID.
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
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;

public final class BstAttendanceCampaignViewBinding implements ViewBinding {
  public final ScrollView root;

  public final CalendarSequenceView calendarView;

  public final CampaignActionView campaignActionView;

  public final LinearLayout campaignDetailLayout;

  public final CampaignInfoView campaignInfoView;

  public final ImageView centerImageView;

  public final CampaignNoticeView noticeView;

  public BstAttendanceCampaignViewBinding(ScrollView root,
      CalendarSequenceView calendarView, CampaignActionView campaignActionView,
      LinearLayout campaignDetailLayout, CampaignInfoView campaignInfoView,
      ImageView centerImageView, CampaignNoticeView noticeView) {
    this.root = root;
    this.calendarView = calendarView;
    this.campaignActionView = campaignActionView;
    this.campaignDetailLayout = campaignDetailLayout;
    this.campaignInfoView = campaignInfoView;
    this.centerImageView = centerImageView;
    this.noticeView = noticeView;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Shortcut that inflates detached, with no parent to supply layout params.
   */
  public static BstAttendanceCampaignViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstAttendanceCampaignViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the ScrollView root rather than
    // parent. The optional addView after it attaches the view manually and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.bst_attendance_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstAttendanceCampaignViewBinding bind(View rootView) {
    int id;
    // Each step assigns id before looking the view up, so the throw after the block reports the
    // lookup that failed. With six checks in order, a missing campaignInfoView leaves
    // centerImageView and noticeView unsearched.
    missingId: {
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

      id = R.id.campaignInfoView;
      CampaignInfoView campaignInfoView = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoView == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ScrollView; otherwise a
      // ClassCastException is thrown after every lookup has passed.
      return new BstAttendanceCampaignViewBinding((ScrollView) rootView, calendarView,
          campaignActionView, campaignDetailLayout, campaignInfoView, centerImageView, noticeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
