/*
 * Holds one sleep span as start and end time strings. Both toString forms join the two with " ~ ",
 * and the two-argument form first converts each through DateTimeHelper. The plain form prints a
 * null end as "null".
 */
package com.talsaro.data.model.report;

import com.google.gson.annotations.Expose;

import util.DateTimeHelper;

public class ReportSleep {
    @Expose
    public Integer id = null;
    @Expose
    public String time_start;
    @Expose
    public String time_end;

    public ReportSleep(String time_start, String time_end) {
        this.time_start = time_start;
        this.time_end = time_end;
    }

    @Override
    public String toString() {
        return time_start + " ~ " + time_end;
    }

    public String toString(String fromFormat, String toFormat) {
        return DateTimeHelper.INSTANCE.convertFormat(this.time_start, fromFormat, toFormat) + " ~ " + DateTimeHelper.INSTANCE.convertFormat(this.time_end, fromFormat, toFormat);
    }
}
