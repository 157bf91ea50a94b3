/*
 * One sleep span of a report, with start and end times as strings and id null until assigned.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import util.DateHelper;

public class ReportSleep {

    @JsonField
    public Integer id = null;

    @JsonField
    public String time_start;

    @JsonField
    public String time_end;

    public ReportSleep(String time_start, String time_end) {
        super();
        this.time_start = time_start;
        this.time_end = time_end;
    }

    @Override
    public String toString() {
        // Joins the raw strings with " ~ "; a missing end shows as the text null.
        return time_start + " ~ " + time_end;
    }

    /**
     * Converts each end from inPattern to outPattern through DateHelper, then joins the two with "
     * ~ ".
     */
    public String toString(String inPattern, String outPattern) {
        // Both ends use the same patterns. A null end still goes through DateHelper.format.
        return DateHelper.INSTANCE.format(DateHelper.INSTANCE.getDate(time_start, inPattern, outPattern), outPattern, null) + " ~ " + DateHelper.INSTANCE.format(DateHelper.INSTANCE.getDate(time_end, inPattern, outPattern), outPattern, null);
    }
}
