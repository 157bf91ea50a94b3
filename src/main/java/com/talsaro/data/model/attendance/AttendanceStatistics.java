package com.talsaro.data.model.attendance;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Per-child statistics; the list field is named result, not results.
 */
public class AttendanceStatistics extends CommonListClass {
    @a_2
    public ArrayList<AttendanceMemberDetail> result;
}
