package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import util.DateHelper;

/**
 * One bowel entry of a report: a time string and a status string.
 */
public class ReportBowel {

    @JsonField
    public Integer id = null;

    @JsonField
    public String status;

    @JsonField
    public String time_bowel;

    /**
     * Reformats time_bowel from inPattern to outPattern. What it returns on a null or unparsable
     * time depends on DateHelper.format.
     */
    public String getTime(String inPattern, String outPattern) {
        return DateHelper.INSTANCE.format(DateHelper.INSTANCE.getDate(time_bowel, inPattern, outPattern), outPattern, null);
    }

    public String getStatus() {
        return status;
    }

    public ReportBowel(String time_bowel, String status) {
        super();
        this.time_bowel = time_bowel;
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints "null" for any field that is not set.
        return time_bowel + " / " + status;
    }
}
