/*
 * Holds one meal entry made of a time string and a name. The plain toString joins the raw values
 * with " / ", while the two-argument overload first converts time_meal between the given patterns
 * through DateTimeHelper.
 */
package com.talsaro.data.model.report;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import util.DateTimeHelper;

public class ReportFood extends CommonClass {
    @Expose
    public Integer id = null;
    @Expose
    public String time_meal;
    @Expose
    public String name;

    public ReportFood() {
    }

    public ReportFood(String time_meal, String name) {
        this.time_meal = time_meal;
        this.name = name;
    }

    @Override
    public String toString() {
        return time_meal + " / " + name;
    }

    /**
     * @param fromFormat API에서 내려온 "time_meal" 값의 format
     * @param toFormat 변경 후 사용할 format
     */
    public String toString(String fromFormat, String toFormat) {
        // Only time_meal is reformatted here; string concatenation prints a null name as "null".
        return DateTimeHelper.INSTANCE.convertFormat(this.time_meal, fromFormat, toFormat) + " / " + this.name;
    }
}
