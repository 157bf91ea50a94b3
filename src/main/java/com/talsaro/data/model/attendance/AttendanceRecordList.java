/*
 * Paged list response of AttendanceRecord entries under results, with paging fields from
 * CommonListClass.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class AttendanceRecordList extends CommonListClass {
    @Expose
    public ArrayList<AttendanceRecord> results;
}
