/*
 * Shows an offer wall screen built on the tnkfactory ad SDK, but only when the session settings
 * mark the offer wall active; otherwise it may show a toast and then closes. onCreate sets up the
 * SDK session and builds a TnkLayout that maps the app's own layouts and view ids onto the SDK's
 * ad wall, feed item, list item and detail screens. It then places the resulting AdListView into
 * the screen and starts loading ads. A background thread fetches earned points for the header, and
 * the style and help buttons hand their work to the ad list.
 */
package com.dradalia.talsaro;

import android.os.Bundle;
import android.view.View;

import com.classnote.android.release.R;
import com.dradalia.talsaro.network.model.clients.SettingModel;
import com.dradalia.talsaro.network.model.clients.TnkOfferWall;

import session.UserSession;

public class OfferWallActivity extends BaseActivity2 {
    private android.widget.ImageView backButton;
    private android.widget.Button styleButton;
    private android.widget.Button helpButton;
    /**
     * Assigned in onCreate before any button listener is registered, so the click handlers and
     * updateStyleButtonIcon can use it without a null check.
     */
    private com.tnkfactory.ad.AdListView adList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offerwall);

        setStatusBarColor(R.color.tool_bar_background2);
        // mSettingModel must already be set when this screen opens, because it is dereferenced
        // here without a null check.
        SettingModel settingModel = UserSession.mSettingModel;
        TnkOfferWall tnk_offerwall = settingModel.tnk_offerwall;
        // A missing offer wall setting is treated the same as an inactive one; the toast appears
        // only when the setting exists and its localized text passes the check.
        if (tnk_offerwall == null || !tnk_offerwall.isActive()) {
            TnkOfferWall tnkOfferWall = settingModel.tnk_offerwall;
            String text = tnkOfferWall != null ? tnkOfferWall.getTextForLocalize() : null;
            if (yi.StringUtils.isNotNull(text)) {
                showToast(text);
            }
            // Returning right after finish keeps the SDK setup and view lookups below from running
            // for a screen that is closing.
            finish();
            return;
        }

        String userId = String.valueOf(fh.UserSession.getMyId());
        com.tnkfactory.ad.TnkSession.setUserName(getApplicationContext(), userId);
        // Picks the SDK app id resource from the server checks in order: the real id if the first
        // check passes, the alpha id if the second does, and the staging id otherwise.
        if(jh.ApiSerializeConfig.isRealServer())
            com.tnkfactory.ad.TnkSession.initInstance(this, getString(R.string.tnkad_app_id));
        else if(jh.ApiSerializeConfig.isAlphaServer())
            com.tnkfactory.ad.TnkSession.initInstance(this, getString(R.string.tnkad_app_alpha_id));
        else
            com.tnkfactory.ad.TnkSession.initInstance(this, getString(R.string.tnkad_app_staging_id));
        com.tnkfactory.ad.TnkSession.enableAdWallFeedStyle(this, true);
        com.tnkfactory.ad.TnkSession.setAdWallListType(this, com.tnkfactory.ad.TnkStyle.AD_LIST_PPI);

        // The ad list view is built from the custom layout description, added to the frame
        // container, and only then asked to load its ads.
        adList = com.tnkfactory.ad.TnkSession.createAdListView(this, createOfferWallLayout());
        ((android.widget.FrameLayout)findViewById(R.ViewIds.kids_note_main_listview)).addView(adList);
        adList.loadAdList();

        // Point lookup runs on its own thread, and the result is posted back to the UI thread
        // because Android views may only be touched there.
        Thread th = new Thread() {
            private void updateEarnPoints(final String earnPoints) {
                // By the time the posted result runs, the activity may already be closing, so the
                // header is left alone in that case.
                if(isFinishing())
                    return;
                android.widget.TextView earnPointView = findViewById(R.ViewIds.kids_note_header_earn_point);
                if(yi.StringUtils.isNotNull(earnPoints))
                    earnPointView.setText(earnPoints);
            }

            public void run() {
                int point = com.tnkfactory.ad.TnkSession.getEarnPoints(OfferWallActivity.this);
                // The pattern groups thousands using the default locale, so 12345 points show as
                // "12,345" in an English locale.
                java.text.DecimalFormat format = new java.text.DecimalFormat("#,###");
                final String value = format.format(point);

                runOnUiThread(() -> updateEarnPoints(value));
            }
        };
        th.start();

        backButton = findViewById(R.ViewIds.kids_note_main_back_button);
        backButton.setOnClickListener(v -> onBackButtonClick(v));

        styleButton = findViewById(R.ViewIds.kids_note_main_style_button);
        styleButton.setOnClickListener(v -> onStyleButtonClick(v));

        helpButton = findViewById(R.ViewIds.kids_note_main_help_button);
        helpButton.setBackgroundResource(R.drawable.vic_help_outline_b100);
        helpButton.setOnClickListener(v -> onHelpButtonClick(v));

        // Sets the style button icon to match the list's starting style.
        updateStyleButtonIcon();
    }

    private void onBackButtonClick(View v) {
        finish();
    }

    private void onStyleButtonClick(View v) {
        // The list switches its own style first, so the icon refresh that follows reads the new
        // style.
        adList.styleButtonClick();
        updateStyleButtonIcon();
    }

    private void onHelpButtonClick(View v) {
        // Opens the SDK help desk with the service center title, two hex colors and a white close
        // icon.
        adList.helpDeskButtonClick(getString(R.string.kandy_service_center), "#FFFFFF", "#57A9FB" ,getCompatDrawable(R.drawable.vic_closed_white));
    }

    /**
     * Fills the detail screen section of the layout in place; the action item's point id reuses
     * the same view id as the main point.
     */
    private void configureDetailLayout(com.tnkfactory.ad.TnkLayout layout) {
        com.tnkfactory.ad.TnkAdDetailLayout detailLayout = layout.adwall.detail;
        detailLayout.layout = R.layout.kids_note_layout_detail;
        detailLayout.idCancel = R.ViewIds.kids_note_detail_close_button;
        detailLayout.idIcon = R.ViewIds.kids_note_detail_item_icon;
        detailLayout.idTitle = R.ViewIds.kids_note_detail_item_title;
        detailLayout.idSubtitle = R.ViewIds.kids_note_detail_item_sub_title;
        detailLayout.idPoint = R.ViewIds.kids_note_detail_item_point;
        detailLayout.idSecondTitle = R.ViewIds.kids_note_detail_subitem_title;
        detailLayout.idSecondSubtitle = R.ViewIds.kids_note_detail_subitem_sub_title;
        detailLayout.idSecondPoint = R.ViewIds.kids_note_detail_subitem_point;
        detailLayout.idImage = R.ViewIds.kids_note_detail_image;
        detailLayout.imgType = com.tnkfactory.ad.TnkLayout.IMAGE_LANDSCAPE;
        detailLayout.idAction = R.ViewIds.kids_note_detail_action_description;
        detailLayout.actionItem.idTagPoint = R.ViewIds.kids_note_detail_item_point;
        detailLayout.idConfirm = R.ViewIds.kids_note_detail_confirm_btn;
        detailLayout.idAppDesc = R.ViewIds.kids_note_detail_description;
        detailLayout.idDescButton = R.ViewIds.kids_note_detail_more_btn;
        detailLayout.idNotice = R.ViewIds.kids_note_detail_notice;
        detailLayout.defaultText = getString(R.string.get_kandy);
        // Sets the same detail object as detailLayout, only through the full path.
        layout.adwall.detail.idSecondConfirm = R.ViewIds.kids_note_detail_item_action_btn;
    }

    /**
     * Builds the ad wall layout: list container, header, feed style item with a landscape image
     * and tag styling, the list style second item and the detail screen.
     */
    private com.tnkfactory.ad.TnkLayout createOfferWallLayout() {
        com.tnkfactory.ad.TnkLayout offerwallLayout = new com.tnkfactory.ad.TnkLayout();
        com.tnkfactory.ad.TnkAdWallLayout layout = offerwallLayout.adwall;
        layout.layout = R.layout.kids_note_layout_offerwall;
        layout.idList = R.ViewIds.kids_note_adlist;
        layout.header.layout = R.layout.kids_note_layout_header;
        com.tnkfactory.ad.TnkAdItemLayout item = layout.item;
        item.layout = R.layout.kids_note_feed_item;
        item.idImage = R.ViewIds.kids_note_feed_image;
        item.imgType = com.tnkfactory.ad.TnkLayout.IMAGE_LANDSCAPE;
        item.idTitle = R.ViewIds.kids_note_feed_title;
        item.idSubtitle = R.ViewIds.kids_note_feed_sub_title;
        item.idTagPoint = R.ViewIds.kids_note_feed_point;
        item.idTag = R.ViewIds.kids_note_feed_tag;
        com.tnkfactory.ad.TnkAdTagLayout tagLayout = item.tag;
        // Free, paid and web tags share one background; only the check tag uses its own.
        tagLayout.bgTagFree = R.drawable.kids_note_tag_free_bg;
        tagLayout.bgTagPaid = R.drawable.kids_note_tag_free_bg;
        tagLayout.bgTagWeb = R.drawable.kids_note_tag_free_bg;
        tagLayout.bgTagCheck = R.drawable.kids_note_tag_check_bg;
        tagLayout.tcTagFree = yi.ColorUtils.parseColor("#FFFFFF");
        // These lines change the same tag object as tagLayout, so all four tag text colors end up
        // white.
        offerwallLayout.adwall.item.tag.tcTagPaid = yi.ColorUtils.parseColor("#FFFFFF");
        offerwallLayout.adwall.item.tag.tcTagWeb = yi.ColorUtils.parseColor("#FFFFFF");
        offerwallLayout.adwall.item.tag.tcTagCheck = yi.ColorUtils.parseColor("#FFFFFF");
        // The format holds only the {point} placeholder, with no text before or after it.
        offerwallLayout.adwall.item.tag.pointLabelFormat = "{point}";
        offerwallLayout.adwall.item.tag.defaultText = getString(R.string.get_kandy);

        // The second item is the list style row that the style button switches to.
        layout.secondItem = createListItemLayout();
        configureDetailLayout(offerwallLayout);
        return offerwallLayout;
    }

    /**
     * Produces an icon based row with the same tag backgrounds, white tag text, point format and
     * default text as the feed item.
     */
    private com.tnkfactory.ad.TnkAdItemLayout createListItemLayout() {

        com.tnkfactory.ad.TnkAdItemLayout listItemLayout = new com.tnkfactory.ad.TnkAdItemLayout();
        listItemLayout.layout = R.layout.kids_note_list_item;
        listItemLayout.idIcon = R.ViewIds.kids_note_list_icon;
        listItemLayout.idTitle = R.ViewIds.kids_note_list_title;
        listItemLayout.idSubtitle = R.ViewIds.kids_note_list_sub_title;
        listItemLayout.idTagPoint = R.ViewIds.kids_note_list_point;
        listItemLayout.idTag = R.ViewIds.kids_note_list_tag;
        listItemLayout.tag.bgTagFree = R.drawable.kids_note_tag_free_bg;
        listItemLayout.tag.bgTagPaid = R.drawable.kids_note_tag_free_bg;
        listItemLayout.tag.bgTagWeb = R.drawable.kids_note_tag_free_bg;
        listItemLayout.tag.bgTagCheck = R.drawable.kids_note_tag_check_bg;
        listItemLayout.tag.tcTagFree = yi.ColorUtils.parseColor("#FFFFFF");
        listItemLayout.tag.tcTagPaid = yi.ColorUtils.parseColor("#FFFFFF");
        listItemLayout.tag.tcTagWeb = yi.ColorUtils.parseColor("#FFFFFF");
        listItemLayout.tag.tcTagCheck = yi.ColorUtils.parseColor("#FFFFFF");
        listItemLayout.tag.pointLabelFormat = "{point}";
        listItemLayout.tag.defaultText = getString(R.string.get_kandy);
        return listItemLayout;
    }

    private void updateStyleButtonIcon() {
        // A style value of 0 shows the feed icon; any other value shows the list icon.
        if(adList.getAdWallStyle() == 0) {
            styleButton.setBackground(getCompatDrawable(R.drawable.ic_feed));
        } else {
            styleButton.setBackground(getCompatDrawable(R.drawable.ic_list));
        }
    }
}
