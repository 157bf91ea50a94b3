/*
 * Request body for creating a monthly roll book: the month string, the class number and the child
 * ids to include.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;
import java.util.Calendar;

import util.DateTimeHelper;

/**
 * 출석부를 생성하기 위해 사용하는 객체
 */
public class AttendanceCreateMember extends CommonClass {
    @Expose
    public String date_month;
    @Expose
    public long attend_class;
    @Expose
    public ArrayList<Long> children = new ArrayList<>();

    /**
     * Formats the month as a four-digit year, a hyphen and a two-digit month, using the yyyy-MM
     * pattern.
     */
    public void setDateMonth(Calendar cal) {
        date_month = DateTimeHelper.INSTANCE.format(cal, "yyyy-MM");
    }
}
