/*
 * Per-day flag that records in has_content whether attendance content exists for that day; the
 * accessors read and change it.
 */
package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class AttendanceCheck extends CommonClass {
    @JsonField
    public boolean has_content;

    public AttendanceCheck(boolean hasContent) {
        has_content = hasContent;
    }

    public boolean hasContent() {
        return has_content;
    }

    public void setHasContent(boolean hasContent) {
        has_content = hasContent;
    }
}
