/*
 * Holds typed references to the ConstraintLayout root of bst_opt_in_marketing_campaign_view and to
 * five of its children, including the project types ErrorView and CampaignNoticeView. The inflate
 * overloads inflate the layout and pass the root to bind, and bind also accepts a view inflated
 * elsewhere. bind resolves the children by id in declaration order and constructs the binding only
 * if all five exist. Otherwise it throws NullPointerException with the resource name of the first
 * missing id.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstOptInMarketingCampaignViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView campaignImageView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final TextView moveButton;

    @NonNull
    public final CampaignNoticeView noticeView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Assigns the references without checks; bind only reaches this after each lookup returned a
     * view.
     */
    public BstOptInMarketingCampaignViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView campaignImageView, @NonNull ErrorView errorView,
            @NonNull TextView moveButton, @NonNull CampaignNoticeView noticeView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.campaignImageView = campaignImageView;
        this.errorView = errorView;
        this.moveButton = moveButton;
        this.noticeView = noticeView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BstOptInMarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstOptInMarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added by hand only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.bst_opt_in_marketing_campaign_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstOptInMarketingCampaignViewBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById is generic, so each result is cast to the declared type on assignment:
        // a view of another class under, for example, R.id.errorView raises ClassCastException
        // here rather than a null check failure. id is set before each lookup so the failing id
        // survives the break.
        missingId: {
            id = R.id.campaignImageView;
            ImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
            if (campaignImageView == null) {
                break missingId;
            }

            id = R.id.errorView;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.moveButton;
            TextView moveButton = ViewBindings.findChildViewById(rootView, id);
            if (moveButton == null) {
                break missingId;
            }

            id = R.id.noticeView;
            CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
            if (noticeView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, otherwise ClassCastException.
            return new BstOptInMarketingCampaignViewBinding((ConstraintLayout) rootView,
                    campaignImageView, errorView, moveButton, noticeView, progressBar);
        }
        // Builds the message from the resource name of whichever id was last assigned before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
