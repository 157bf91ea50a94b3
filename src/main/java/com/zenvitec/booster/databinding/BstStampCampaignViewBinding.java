/*
 * Binds the bst_stamp_campaign_view layout. inflate builds the tree and passes its root to bind,
 * which requires a ScrollView root and a LinearLayout child with the ID campaignDetailLayout, and
 * returns a holder of both views.
 */
package com.zenvitec.booster.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zenvitec.booster.R;

public final class BstStampCampaignViewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout campaignDetailLayout;

  public BstStampCampaignViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout campaignDetailLayout) {
    this.rootView = rootView;
    this.campaignDetailLayout = campaignDetailLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstStampCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstStampCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; the view is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_stamp_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstStampCampaignViewBinding bind(@NonNull View rootView) {
    // There is only one required child, so when the lookup fails id can only name
    // campaignDetailLayout.
    int id;
    missingId: {
      id = R.id.campaignDetailLayout;
      LinearLayout campaignDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView, and that
      // happens only after the child check has passed.
      return new BstStampCampaignViewBinding((ScrollView) rootView, campaignDetailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
