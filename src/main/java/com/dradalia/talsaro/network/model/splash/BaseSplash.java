/*
 * Base for splash content that carries a server-given start and end time, and decides from them
 * whether the splash is available.
 */
package com.dradalia.talsaro.network.model.splash;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Calendar;

import util.DateHelper;
import util.StringHelper;

public class BaseSplash extends CommonClass {

    @ApiField
    public String end_time;
    @ApiField
    public String start_time;

    /**
     * Both bounds must be non-empty, otherwise the result is false; both are parsed with the same
     * pattern, and DateHelper.isBetween decides the result from the two calendars.
     */
    public boolean isAvailableSplash() {
        if(StringHelper.isNotNull(start_time) && StringHelper.isNotNull(end_time)){
            Calendar start = DateHelper.INSTANCE.getCalendar(start_time,"yyyy-MM-dd'T'HH:mm:ss");
            Calendar end = DateHelper.INSTANCE.getCalendar(end_time,"yyyy-MM-dd'T'HH:mm:ss");
            return DateHelper.INSTANCE.isBetween(start,end,"yyyy-MM-dd'T'HH:mm:ss");
        } else return false;
    }
}
