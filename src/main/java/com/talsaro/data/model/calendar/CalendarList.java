/*
 * List response whose results field holds CalendarModel entries; its other fields come from
 * CommonListClassV2.
 */
package com.talsaro.data.model.calendar;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class CalendarList extends CommonListClassV2 {

    @Expose
    public ArrayList<CalendarModel> results;
}
