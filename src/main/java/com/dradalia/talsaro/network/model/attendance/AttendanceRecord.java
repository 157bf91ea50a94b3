package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.dradalia.talsaro.network.model.child.ChildModel;

/**
 * Attendance that also carries its child.
 */
public class AttendanceRecord extends Attendance {
	@JsonField
	public ChildModel child;
}
