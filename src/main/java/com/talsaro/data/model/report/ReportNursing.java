/*
 * Holds one nursing entry as a time string and a volume. getVolume appends " ml", turning 120 into
 * "120 ml", and returns null when volume is null. toString prints the bare number.
 */
package com.talsaro.data.model.report;

import com.google.gson.annotations.Expose;

import util.DateTimeHelper;

public class ReportNursing {
    @Expose
    public Integer id = null;
    @Expose
    public String time_nursing;
    @Expose
    public Integer volume;

    public ReportNursing(String time_nursing, int volume) {
        this.time_nursing = time_nursing;
        this.volume = volume;
    }

    public String getTime(String fromFormat, String toFormat) {
        return DateTimeHelper.INSTANCE.convertFormat(this.time_nursing, fromFormat, toFormat);
    }
    public String getVolume() {
        return (volume != null) ? volume + " ml" : null;
    }

    @Override
    public String toString() {
        return time_nursing + " / " + volume;
    }
}
