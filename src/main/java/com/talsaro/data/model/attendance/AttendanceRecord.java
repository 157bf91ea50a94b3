/*
 * Attendance record that also carries the child it belongs to.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.child.ChildModel;

public class AttendanceRecord extends Attendance {
    @Expose
    public ChildModel child;
}
