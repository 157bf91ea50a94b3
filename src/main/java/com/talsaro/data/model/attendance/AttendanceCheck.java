package com.talsaro.data.model.attendance;

import B9.a_2;
import B9.c_2;

import com.talsaro.data.model.common.CommonClass;

//  해당 날짜에 출석 입력이 있는지 여부
public class AttendanceCheck extends CommonClass {
    /**
     * Set from the server; also toggled locally by the monthly map.
     */
    @a_2
    public boolean has_content;

    @c_2("all_applied")
    public Boolean allApplied;

    public boolean hasContent() {
        return  has_content;
    }

    public void setHasContent(boolean hasContent) {
        has_content = hasContent;
    }

    /**
     * Used when the monthly map needs an entry for a day the server did not report.
     */
    public AttendanceCheck(boolean hasContent) {
        has_content = hasContent;
    }
}
