/*
 * Per-day flag telling whether attendance was entered for that date, with an optional all_applied
 * value from JSON. AttendanceCheckMonthlyMap keeps one per day and toggles has_content through
 * setHasContent.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.common.CommonClass;

//  해당 날짜에 출석 입력이 있는지 여부
public class AttendanceCheck extends CommonClass {
    @Expose
    public boolean has_content;

    @SerializedName("all_applied")
    public Boolean allApplied;

    public boolean hasContent() {
        return  has_content;
    }

    public void setHasContent(boolean hasContent) {
        has_content = hasContent;
    }

    public AttendanceCheck(boolean hasContent) {
        has_content = hasContent;
    }
}
