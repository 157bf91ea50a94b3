/*
 * Extra menu entry with localized text, an icon, a link, an optional badge and a UTC time window.
 * isAvailableTime checks whether now falls inside that window, and getTextForLocalize reads the
 * label through MessageMap.
 */
package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.UrlImage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import util.StringHelper;
import util.DateHelper;

public class ExtraMenu extends CommonClass {

    @Expose public MessageMap text;
    @Expose public String start_time;
    @Expose public String end_time;

    @Expose public String slug;

    /**
     * The JSON key icon_nopad is mapped onto iconNopad.
     */
    @Expose @SerializedName("icon_nopad")
    public UrlImage iconNopad;

    @Expose public String link;
    @Expose public MenuBadgeMultiLang badge;


    public ExtraMenu() {
    }


    /**
     * True when now (UTC) lies between start_time and end_time; a missing bound gives false. Both
     * bounds are read to the second with the same pattern; the fraction and Z of e.g.
     * "2020-01-01T00:00:00.000000Z" are left unread.
     */
    public boolean isAvailableTime() {
        // Now is formatted in UTC and then parsed back with the same pattern, so it is cut to
        // whole seconds like the two bounds.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String nNowTime = df.format(new Date());

        // Any bound that StringHelper.isNotNull rejects returns false before any parsing is done.
        if (!StringHelper.isNotNull(this.start_time) || !StringHelper.isNotNull(this.end_time)) {
            return false;
        }

        Date nowDate       = DateHelper.INSTANCE.parse(nNowTime, "yyyy-MM-dd'T'HH:mm:ss");
        Date startDate     = DateHelper.INSTANCE.parse(this.start_time, "yyyy-MM-dd'T'HH:mm:ss");
        Date endDate        = DateHelper.INSTANCE.parse(this.end_time, "yyyy-MM-dd'T'HH:mm:ss");

        // Whether a time equal to a bound counts as inside is decided by DateHelper.isBetweenTime.
        return DateHelper.INSTANCE.isBetweenTime(nowDate, startDate, endDate);
    }


    public String getTextForLocalize() {
        // Stays an empty string when text is null; otherwise it takes whatever
        // MessageMap.getMessage returns.
        String mgsInfo = "";

        if (this.text != null) {
            mgsInfo = this.text.getMessage();
        }
        return mgsInfo;
    }
}
