/*
 * Badge whose text is a MessageMap, with a color and a UTC time window. The window is checked the
 * same way ExtraMenu checks its own, and the label is read through MessageMap.
 */
package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import util.StringHelper;
import util.DateHelper;

public class MenuBadgeMultiLang extends CommonClass {

    @Expose public MessageMap text;
    @Expose public String start_time;
    @Expose public String end_time;
    @Expose public String color;




    public MenuBadgeMultiLang() {
    }


    public boolean isAvailableTime() {
        // Now is formatted in UTC and parsed back with the bounds' pattern, so all three Dates are
        // compared at whole-second resolution.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String nNowTime = df.format(new Date());

        // A start_time or end_time that StringHelper.isNotNull rejects returns false before
        // DateHelper is called.
        if (!StringHelper.isNotNull(this.start_time) || !StringHelper.isNotNull(this.end_time)) {
            return false;
        }

        Date nowDate       = DateHelper.INSTANCE.parse(nNowTime, "yyyy-MM-dd'T'HH:mm:ss");
        Date startDate     = DateHelper.INSTANCE.parse(this.start_time, "yyyy-MM-dd'T'HH:mm:ss");
        Date endDate        = DateHelper.INSTANCE.parse(this.end_time, "yyyy-MM-dd'T'HH:mm:ss");

        return DateHelper.INSTANCE.isBetweenTime(nowDate, startDate, endDate);
    }


    public String getTextForLocalize() {
        // Empty when text is null, so callers always receive a string.
        String mgsInfo = "";

        if (this.text != null) {
            mgsInfo = this.text.getMessage();
        }
        return mgsInfo;
    }
}
