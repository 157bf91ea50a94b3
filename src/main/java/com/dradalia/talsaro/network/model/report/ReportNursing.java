/*
 * One nursing entry of a report: a time string and a volume in millilitres.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import util.DateHelper;

public class ReportNursing {

    @JsonField
    public Integer id = null;

    @JsonField
    public String time_nursing;

    @JsonField
    public Integer volume;

    /**
     * Appends " ml", so 120 becomes "120 ml"; a null volume returns null rather than a string.
     */
    public String getVolume() {
        return (volume != null) ? volume + " ml" : null;
    }

    /**
     * Reformats time_nursing from inPattern to outPattern through DateHelper.
     */
    public String getTime(String inPattern, String outPattern) {
        return DateHelper.INSTANCE.format(DateHelper.INSTANCE.getDate(time_nursing, inPattern, outPattern), outPattern, null);
    }

    public ReportNursing(String time_nursing, int volume) {
        super();
        this.time_nursing = time_nursing;
        this.volume = volume;
    }

    @Override
    public String toString() {
        return time_nursing + " / " + volume;
    }
}
