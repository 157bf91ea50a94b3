package com.talsaro.data.model.attendance;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page of attendance records; paging fields come from CommonListClass.
 */
public class AttendanceRecordList extends CommonListClass {
    @a_2
    public ArrayList<AttendanceRecord> results;
}
