/*
 * Holds one bowel entry as a time string and a status. getTime converts the time between two
 * caller-given patterns through DateTimeHelper, and toString joins the raw time and status with "
 * / ". id starts null.
 */
package com.talsaro.data.model.report;

import com.google.gson.annotations.Expose;

import util.DateTimeHelper;

public class ReportBowel {
    @Expose
    public Integer id = null;
    @Expose
    public String time_bowel;
    @Expose
    public String status;

    public ReportBowel(String time_bowel, String status) {
        this.time_bowel = time_bowel;
        this.status = status;
    }

    public String getTime(String fromFormat, String toFormat) {
        return DateTimeHelper.INSTANCE.convertFormat(this.time_bowel, fromFormat, toFormat);
    }
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return time_bowel + " / " + status;
    }
}
