package com.talsaro.data.model.attendance;

import B9.a_2;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;
import java.util.Calendar;

import util.DateTimeHelper;

/**
 * 출석부를 생성하기 위해 사용하는 객체
 */
public class AttendanceCreateMember extends CommonClass {
    @a_2
    public String date_month;
    @a_2
    public long attend_class;
    @a_2
    public ArrayList<Long> children = new ArrayList<>();

    public void setDateMonth(Calendar cal) {
        // Month key such as "2024-03"; day and time are dropped.
        date_month = DateTimeHelper.INSTANCE.format(cal, "yyyy-MM");
    }
}
