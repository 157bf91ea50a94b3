/*
 * Birthday entry for the calendar. birthSplitDate splits a dashed date into display parts and
 * compares it with today, and getPicture never returns null.
 */
package com.dradalia.talsaro.network.model.calendar;

import json.JsonField;

import android.content.Context;

import com.classnote.android.release.R;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import util.DateUtils;

public class CalendarBirth {
    @JsonField
    public Integer count;

    @JsonField
    public String datemonth;

    @JsonField
    public String dayofmonth;

    @JsonField
    public String dayofweek;

    @JsonField
    public String name;

    public ImageInfo picture;

    @JsonField
    public Boolean isToday;

    @JsonField
    public Boolean isPast;

    public void birthSplitDate(Context context, String date, int todayTime) {
        // Removing the dashes turns a dashed year-month-day date into eight digits, which both
        // parses to an int and serves as the yyyyMMdd input. Any other character makes parseInt
        // throw NumberFormatException.
        String birthDate = date.replace("-", "");
        int birthTime = Integer.parseInt(birthDate);
        // The formatted date is "month|day|weekday"
        String[] birthday_arrays = DateUtils.format(birthDate, "yyyyMMdd", context.getString(R.string.dateformat_calendar_list)).split("\\|");
        // If the localized format yields fewer than three pipe-separated parts, this indexing
        // throws ArrayIndexOutOfBoundsException.
        this.datemonth = birthday_arrays[0];
        this.dayofmonth = birthday_arrays[1];
        this.dayofweek = birthday_arrays[2];
        // The comparisons are correct only if todayTime uses the same yyyyMMdd integer form, where
        // numeric order matches calendar order.
        this.isToday = birthTime == todayTime;
        this.isPast = birthTime < todayTime;
    }

    public ImageInfo getPicture() {
        if (this.picture != null) {
            return this.picture;
        }
        // A fresh empty ImageInfo is returned and not stored, so changes made to it are lost.
        return new ImageInfo();
    }
}
