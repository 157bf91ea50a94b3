package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Paged list of attendance records.
 */
public class AttendanceRecordList extends CommonListClass {
	@JsonField
	public ArrayList<AttendanceRecord> results;
}
