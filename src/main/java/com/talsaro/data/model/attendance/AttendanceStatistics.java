/*
 * List response of per-child AttendanceMemberDetail statistics, read from a field named result
 * rather than results.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class AttendanceStatistics extends CommonListClass {
    @Expose
    public ArrayList<AttendanceMemberDetail> result;
}
