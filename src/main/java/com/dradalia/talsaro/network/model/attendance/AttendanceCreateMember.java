/*
 * Request body for adding children to an attendance class for a month. children starts as an empty
 * list, and date_month is set from a Calendar in the yyyy-MM pattern.
 */
package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;
import java.util.Calendar;

import util.DateHelper;

public class AttendanceCreateMember extends CommonClass {
    @JsonField
    public String date_month;

    @JsonField
    public long attend_class;

    @JsonField
    public ArrayList<Long> children;

    public AttendanceCreateMember() {
        super();
        children = new ArrayList<>();
    }

    public void setDateMonth(Calendar calendar) {
        date_month = DateHelper.INSTANCE.format(calendar, "yyyy-MM");
    }

}
