package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Per-child statistics; the field is named result, not results.
 */
public class AttendanceStatistics extends CommonListClass {
	@JsonField
	public ArrayList<AttendanceMemberDetail> result;
}
