/*
 * Builds the default look of the ad-wall feed as a tree of styles: a root style holding header,
 * section, feed-item, icon-item, detail and close-button child styles, each pointing back to this
 * object through parent. The no-argument constructor creates and links the children, then the
 * apply methods fill in colors, sizes, drawables and point-label formats before the list, column
 * and flag settings are assigned. The Parcel constructor and writeToParcel carry the same fields
 * in one fixed order, base style first, then the six children, then the scalar fields, so the two
 * must always change together.
 */
package com.tnkfactory.ad;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class TnkAdWallFeedStyle extends TnkStyle implements Parcelable {

    public int listType;
    public TnkStyle Header = null;
    public TnkStyle Section = null;
    public TnkAdItemStyle FeedItem = null;
    public TnkAdItemStyle IconItem = null;
    public TnkAdDetailStyle Detail = null;
    public TnkStyle CloseButton = null;

    public int ppiTabSelectedColor;
    public int cpsTabSelectedColor;
    public int numColumnsPortrait;
    public int numColumnsLandscape;
    public int numColumnsPortraitTablet;
    public int numColumnsLandscapeTablet;
    public boolean showCloseButton;
    public boolean enableCurrencyFormat;
    // 개인정보 수집 추가 문구 설정
    public String privacyExtraText;
    // 개인정보 수집 동의 버튼 색 설정
    public int privacyAgreeBtnColor;
    // 개인정보 수집 동의 버튼 글자색 설정
    public int privacyAgreeBtnTextColor;

    /**
     * Children are created and linked before the apply methods run, because those methods write
     * into nested styles such as FeedItem.Tag and Detail.Body reached through the children.
     */
    public TnkAdWallFeedStyle() {
        super();

        textColor = Color.BLACK;

        Header = new TnkStyle();
        Header.parent = this;

        Section = new TnkStyle();
        Section.parent = this;
        // Section keeps this textSize of 12, but its textColor is overwritten to white by
        // applySectionStyle below.
        Section.textSize = 12;
        Section.textColor = 0xFF010101;


        FeedItem = new TnkAdItemStyle();
        FeedItem.parent = this;

        IconItem = new TnkAdItemStyle();
        IconItem.parent = this;

        Detail = new TnkAdDetailStyle();
        Detail.parent = this;

        // CloseButton only gets its parent link, so it keeps whatever TnkStyle's constructor gives
        // it.
        CloseButton = new TnkStyle();
        CloseButton.parent = this;

        applyHeaderStyle(Header);
        applySectionStyle(Section);
        applyItemStyles(FeedItem, IconItem);
        applyDetailStyle(Detail);

        privacyExtraText = "";
        privacyAgreeBtnColor = 0xFFCC003F;
        privacyAgreeBtnTextColor = Color.TRANSPARENT;

        listType = TnkStyle.AD_LIST_DEFAULT;
        ppiTabSelectedColor = 0xFFCC003F;
        cpsTabSelectedColor = 0xFF1387DA;

        numColumnsPortrait = 1;
        numColumnsLandscape = 2;
        numColumnsPortraitTablet = 2;
        numColumnsLandscapeTablet = 3;

        showCloseButton = true;
        enableCurrencyFormat = true;
    }

    /**
     * The parameter shadows the Header field; called from the constructor it is the same object,
     * and it gets height -2, a background color and black text.
     */
    private void applyHeaderStyle(TnkStyle Header) {

        Header.height = -2;
        Header.backgroundColor = 0xFFEAEEEF;
        Header.textColor = Color.BLACK;
    }

    private void applySectionStyle(TnkStyle Section) {

        Section.height = -2;
        Section.backgroundColor = 0xFFCC003F;
        Section.textColor = Color.WHITE;
    }

    /**
     * Styles the tag and campaign-type labels of list items. Feed items get the button drawable
     * with white text on every tag kind and a one-line "{point} {unit}" label; icon items get tag
     * drawables with colored text and "<br>" between point and unit. All eight feed-item campaign
     * types get size 13 and black, while the icon item's campaign types stay as TnkAdItemStyle
     * creates them.
     */
    private void applyItemStyles(TnkAdItemStyle feedItem, TnkAdItemStyle iconItem) {

        TnkAdTagStyle tag = feedItem.Tag;
        TnkStyle free = tag.Free;
        free.background = R.drawable.com_tnk_ppi_ad_default_btn;
        TnkStyle paid = tag.Paid;
        paid.background = R.drawable.com_tnk_ppi_ad_default_btn;
        TnkStyle web = tag.Web;
        web.background = R.drawable.com_tnk_ppi_ad_default_btn;
        TnkStyle confirm = tag.Confirm;
        confirm.background = R.drawable.com_tnk_ppi_ad_check_btn;

        free.textColor = Color.WHITE;
        paid.textColor = Color.WHITE;
        web.textColor = Color.WHITE;
        confirm.textColor = Color.WHITE;

        tag.pointLabelFormat = "{point} {unit}";

        TnkAdCampaignTypeStyle campaignType = feedItem.CampnType;
        TnkStyle install = campaignType.Install;
        install.textSize = 13;
        install.textColor = Color.BLACK;

        TnkStyle run = campaignType.Run;
        run.textSize = 13;
        run.textColor = Color.BLACK;

        TnkStyle action = campaignType.Action;
        action.textSize = 13;
        action.textColor = Color.BLACK;

        TnkStyle reservation = campaignType.Reservation;
        reservation.textSize = 13;
        reservation.textColor = Color.BLACK;

        TnkStyle sns = campaignType.SNS;
        sns.textSize = 13;
        sns.textColor = Color.BLACK;

        TnkStyle join = campaignType.Join;
        join.textSize = 13;
        join.textColor = Color.BLACK;

        TnkStyle video = campaignType.Video;
        video.textSize = 13;
        video.textColor = Color.BLACK;

        TnkStyle etc = campaignType.Etc;
        etc.textSize = 13;
        etc.textColor = Color.BLACK;

        // The tag variable is reused for the icon item from here on.
        tag = iconItem.Tag;
        free = tag.Free;
        free.background = R.drawable.com_tnk_tag_red;
        paid = tag.Paid;
        paid.background = R.drawable.com_tnk_tag_red;
        web = tag.Web;
        web.background = R.drawable.com_tnk_tag_red;
        confirm = tag.Confirm;
        confirm.background = R.drawable.com_tnk_tag_grey;

        free.textColor = 0xFFCC003F;
        paid.textColor = 0xFFCC003F;
        web.textColor = 0xFFCC003F;
        confirm.textColor = 0xFF9B9B9B;

        tag.pointLabelFormat = "{point}<br>{unit}";
    }

    /**
     * Follows the same pattern for the detail view: body tags match the icon item's except the
     * confirm tag's text color, every campaign type gets size 15 in 0xFFCC003F, and the footer
     * confirm button gets the button drawable, a background color and white text.
     */
    private void applyDetailStyle(TnkAdDetailStyle detail) {

        TnkAdTagStyle tag = detail.Body.Tag;
        TnkStyle free = tag.Free;
        free.background = R.drawable.com_tnk_tag_red;
        TnkStyle paid = tag.Paid;
        paid.background = R.drawable.com_tnk_tag_red;
        TnkStyle web = tag.Web;
        web.background = R.drawable.com_tnk_tag_red;
        TnkStyle confirm = tag.Confirm;
        confirm.background = R.drawable.com_tnk_tag_grey;

        free.textColor = 0xFFCC003F;
        paid.textColor = 0xFFCC003F;
        web.textColor = 0xFFCC003F;
        confirm.textColor = 0xFFA6A6A6;

        tag.pointLabelFormat = "{point}<br>{unit}";

        TnkAdCampaignTypeStyle campaignType = detail.CampnType;
        TnkStyle install = campaignType.Install;
        install.textSize = 15;
        install.textColor = 0xFFCC003F;

        TnkStyle run = campaignType.Run;
        run.textSize = 15;
        run.textColor = 0xFFCC003F;

        TnkStyle action = campaignType.Action;
        action.textSize = 15;
        action.textColor = 0xFFCC003F;

        TnkStyle reservation = campaignType.Reservation;
        reservation.textSize = 15;
        reservation.textColor = 0xFFCC003F;

        TnkStyle sns = campaignType.SNS;
        sns.textSize = 15;
        sns.textColor = 0xFFCC003F;

        TnkStyle join = campaignType.Join;
        join.textSize = 15;
        join.textColor = 0xFFCC003F;

        TnkStyle video = campaignType.Video;
        video.textSize = 15;
        video.textColor = 0xFFCC003F;

        TnkStyle etc = campaignType.Etc;
        etc.textSize = 15;
        etc.textColor = 0xFFCC003F;

        TnkStyle confirmBtn = detail.Footer.ConfirmButton;
        confirmBtn.background = R.drawable.com_tnk_ppi_ad_default_btn;
        confirmBtn.backgroundColor = 0xFFCC003F;
        confirmBtn.textColor = Color.WHITE;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parent links are not stored in
     * the parcel, so each child is re-linked right after it is read, and none of the no-argument
     * constructor's defaults apply here.
     */
    public TnkAdWallFeedStyle(Parcel in) {
        super(in);
        Header = new TnkStyle(in);
        Header.parent = this;
        Section = new TnkStyle(in);
        Section.parent = this;
        FeedItem = new TnkAdItemStyle(in);
        FeedItem.parent = this;
        IconItem = new TnkAdItemStyle(in);
        IconItem.parent = this;
        Detail = new TnkAdDetailStyle(in);
        Detail.parent = this;
        CloseButton = new TnkStyle(in);
        CloseButton.parent = this;

        privacyExtraText = in.readString();
        privacyAgreeBtnColor = in.readInt();
        privacyAgreeBtnTextColor = in.readInt();


        listType = in.readInt();
        ppiTabSelectedColor = in.readInt();
        cpsTabSelectedColor = in.readInt();

        numColumnsPortrait = in.readInt();
        numColumnsLandscape = in.readInt();
        numColumnsPortraitTablet = in.readInt();
        numColumnsLandscapeTablet = in.readInt();

        // readBooleanArray needs an array of the written length, two here, or it throws.
        boolean[] bools = new boolean[2];
        in.readBooleanArray(bools);
        this.showCloseButton = bools[0];
        this.enableCurrencyFormat = bools[1];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The incoming flags are not forwarded; the base style and each child are always written
        // with 0.
        super.writeToParcel(dest, 0);
        Header.writeToParcel(dest, 0);
        Section.writeToParcel(dest, 0);
        FeedItem.writeToParcel(dest, 0);
        IconItem.writeToParcel(dest, 0);
        Detail.writeToParcel(dest, 0);
        CloseButton.writeToParcel(dest, 0);

        dest.writeString(privacyExtraText);
        dest.writeInt(privacyAgreeBtnColor);
        dest.writeInt(privacyAgreeBtnTextColor);

        dest.writeInt(listType);
        dest.writeInt(ppiTabSelectedColor);
        dest.writeInt(cpsTabSelectedColor);

        dest.writeInt(numColumnsPortrait);
        dest.writeInt(numColumnsLandscape);
        dest.writeInt(numColumnsPortraitTablet);
        dest.writeInt(numColumnsLandscapeTablet);

        boolean[] bools = new boolean[]{showCloseButton, enableCurrencyFormat};
        dest.writeBooleanArray(bools);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this creator; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<TnkAdWallFeedStyle> CREATOR = new Creator<TnkAdWallFeedStyle>() {
        @Override
        public TnkAdWallFeedStyle createFromParcel(Parcel in) {
            return new TnkAdWallFeedStyle(in);
        }

        @Override
        public TnkAdWallFeedStyle[] newArray(int size) {
            return new TnkAdWallFeedStyle[size];
        }
    };

}
