/*
 * Holds typed references to the bst_referral_campaign_view layout, whose root is a ScrollView
 * rather than the ConstraintLayout used by the other bindings. bind looks up thirteen children by
 * id, among them the project types CampaignInfoView, CampaignNoticeView and
 * BoxedInformationListView and a project Button class. It also exposes the root a second time as
 * scrollView. The inflate overloads inflate the layout and pass the root to bind, which constructs
 * the binding only when every lookup returns a view. Otherwise it throws NullPointerException with
 * the resource name of the first id that was not found.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView;
import com.zenvitec.booster.internal.library.ui.Button;

public final class BstReferralCampaignViewBinding implements ViewBinding {
    /**
     * Typed ScrollView because this layout's root is a ScrollView; getRoot returns it with that
     * narrower type.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final LinearLayout campaignDetailLayout;

    @NonNull
    public final CampaignInfoView campaignInfoView;

    @NonNull
    public final TextView codeTextView;

    @NonNull
    public final TextView copyMessageDescriptionTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView inputReferralCodeGuideTextView;

    @NonNull
    public final TextView navigateGuideMessageTextView;

    @NonNull
    public final CardView navigateLayout;

    @NonNull
    public final TextView navigateText;

    @NonNull
    public final CampaignNoticeView noticeView;

    @NonNull
    public final BoxedInformationListView referralBoxedInformationView;

    @NonNull
    public final CardView referralCodeView;

    /**
     * Holds the same object as rootView, since bind assigns both from the one root.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * This Button is the project's internal.library.ui.Button, as the import shows, not
     * android.widget.Button.
     */
    @NonNull
    public final Button shareButton;

    /**
     * Takes fifteen parameters. Six are TextView, two are CardView and two are ScrollView, so
     * arguments swapped within a type still compile; bind passes them in field order.
     */
    public BstReferralCampaignViewBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout campaignDetailLayout, @NonNull CampaignInfoView campaignInfoView,
            @NonNull TextView codeTextView, @NonNull TextView copyMessageDescriptionTextView,
            @NonNull TextView descriptionTextView, @NonNull TextView inputReferralCodeGuideTextView,
            @NonNull TextView navigateGuideMessageTextView, @NonNull CardView navigateLayout,
            @NonNull TextView navigateText, @NonNull CampaignNoticeView noticeView,
            @NonNull BoxedInformationListView referralBoxedInformationView,
            @NonNull CardView referralCodeView, @NonNull ScrollView scrollView,
            @NonNull Button shareButton) {
        this.rootView = rootView;
        this.campaignDetailLayout = campaignDetailLayout;
        this.campaignInfoView = campaignInfoView;
        this.codeTextView = codeTextView;
        this.copyMessageDescriptionTextView = copyMessageDescriptionTextView;
        this.descriptionTextView = descriptionTextView;
        this.inputReferralCodeGuideTextView = inputReferralCodeGuideTextView;
        this.navigateGuideMessageTextView = navigateGuideMessageTextView;
        this.navigateLayout = navigateLayout;
        this.navigateText = navigateText;
        this.noticeView = noticeView;
        this.referralBoxedInformationView = referralBoxedInformationView;
        this.referralCodeView = referralCodeView;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
    }

    /**
     * Narrows the return type to ScrollView, so callers get the scrolling root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BstReferralCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstReferralCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. The root is added below only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.bst_referral_campaign_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstReferralCampaignViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so leaving this labelled block by break keeps the
        // id of the missing view. Later checks are skipped, so only the first missing view of the
        // thirteen is reported.
        missingId: {
            id = R.id.campaignDetailLayout;
            LinearLayout campaignDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (campaignDetailLayout == null) {
                break missingId;
            }

            id = R.id.campaignInfoView;
            // findChildViewById is generic, and the result is cast to CampaignInfoView on
            // assignment. If a view of another class carries this id, bind throws
            // ClassCastException instead of reaching the null check.
            CampaignInfoView campaignInfoView = ViewBindings.findChildViewById(rootView, id);
            if (campaignInfoView == null) {
                break missingId;
            }

            id = R.id.codeTextView;
            TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
            if (codeTextView == null) {
                break missingId;
            }

            id = R.id.copyMessageDescriptionTextView;
            TextView copyMessageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (copyMessageDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.inputReferralCodeGuideTextView;
            TextView inputReferralCodeGuideTextView = ViewBindings.findChildViewById(rootView, id);
            if (inputReferralCodeGuideTextView == null) {
                break missingId;
            }

            id = R.id.navigateGuideMessageTextView;
            TextView navigateGuideMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (navigateGuideMessageTextView == null) {
                break missingId;
            }

            id = R.id.navigateLayout;
            // The layout must hold a CardView or a subclass of it at R.id.navigateLayout,
            // otherwise the assignment throws ClassCastException.
            CardView navigateLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigateLayout == null) {
                break missingId;
            }

            id = R.id.navigateText;
            TextView navigateText = ViewBindings.findChildViewById(rootView, id);
            if (navigateText == null) {
                break missingId;
            }

            id = R.id.noticeView;
            CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
            if (noticeView == null) {
                break missingId;
            }

            id = R.id.referralBoxedInformationView;
            BoxedInformationListView referralBoxedInformationView = ViewBindings.findChildViewById(rootView, id);
            if (referralBoxedInformationView == null) {
                break missingId;
            }

            id = R.id.referralCodeView;
            CardView referralCodeView = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeView == null) {
                break missingId;
            }

            // scrollView is the root itself, cast rather than looked up. The cast sits before the
            // shareButton lookup, so a root that is not a ScrollView fails here with
            // ClassCastException even if shareButton is also absent.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.shareButton;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            // The same root object goes in as both rootView and scrollView, and the other
            // arguments match the constructor's order.
            return new BstReferralCampaignViewBinding((ScrollView) rootView, campaignDetailLayout,
                    campaignInfoView, codeTextView, copyMessageDescriptionTextView,
                    descriptionTextView, inputReferralCodeGuideTextView, navigateGuideMessageTextView,
                    navigateLayout, navigateText, noticeView, referralBoxedInformationView,
                    referralCodeView, scrollView, shareButton);
        }
        // If, say, shareButton is missing, id still holds R.id.shareButton after the break, and
        // the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
