package com.talsaro.data.model.attendance;

import B9.a_2;

import com.talsaro.data.model.child.ChildModel;

/**
 * Attendance entry that also carries its child.
 */
public class AttendanceRecord extends Attendance {
    @a_2
    public ChildModel child;
}
