/*
 * Birthday data for a calendar entry. birthSplitDate turns a hyphen-separated date into three
 * display pieces and sets today/past flags by comparing it with a number for today, and getPicture
 * never returns null.
 */
package com.talsaro.data.model.calendar;

import com.google.gson.annotations.Expose;

import android.content.Context;

import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.StringResources;

import util.DateTimeHelper;

public class CalendarBirth {

    @Expose
    public String datemonth;

    @Expose
    public String dayofmonth;

    @Expose
    public String dayofweek;

    @Expose
    public Integer count;

    @Expose
    public Boolean isToday;

    @Expose
    public Boolean isPast;

    @Expose
    public String name;

    public ImageInfo picture;

    public void birthSplitDate(Context context, String date, int todayInt) {
        // Stripping the hyphens gives the yyyyMMdd digits that both the integer parse and the
        // format conversion expect. todayInt must use the same form, or the integer comparisons
        // below order the dates wrongly.
        String birthdayFormatString = date.replace("-", "");
        int birthdayInt = Integer.parseInt(birthdayFormatString);

        String convertString = DateTimeHelper.INSTANCE.convertFormat(birthdayFormatString, "yyyyMMdd", context.getString(StringResources.dateformat_calendar_list));
        // The localized pattern must produce at least three parts separated by '|', read in order
        // into datemonth, dayofmonth and dayofweek; fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] splitString = convertString.split("\\|");

        datemonth = splitString[0];
        dayofmonth = splitString[1];
        dayofweek = splitString[2];
        isToday = birthdayInt == todayInt;
        isPast = birthdayInt < todayInt;
    }

    public ImageInfo getPicture() {
        return picture != null ? picture : new ImageInfo();
    }
}
