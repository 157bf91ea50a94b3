/*
 * Gson-mapped model holding one nullable Boolean, read from and written to the JSON key
 * all_applied.
 */
package com.talsaro.data.model.attendance.adjustform;

import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.common.CommonClass;

public class AttendanceAdjustRequestCheck extends CommonClass {

    @SerializedName("all_applied")
    public Boolean allApplied;
}
