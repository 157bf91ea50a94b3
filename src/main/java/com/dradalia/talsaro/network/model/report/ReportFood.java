/*
 * One meal entry of a report: a time string and a food name, with id left null until assigned.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import util.DateHelper;

public class ReportFood extends CommonClass {

    @JsonField
    public Integer id;

    @JsonField
    public String name;

    @JsonField
    public String time_meal;

    public ReportFood() {
    }

    /**
     * The first argument is stored as time_meal.
     */
    public ReportFood(String time_start, String name) {
        super();
        this.id = null;
        this.time_meal = time_start;
        this.name = name;
    }

    @Override
    public String toString() {
        return time_meal + " / " + name;
    }

    /**
     * Parses time_meal with inPattern, reformats it with outPattern through DateHelper, then
     * appends the name after a slash.
     */
    public String toString(String inPattern, String outPattern) {
        return DateHelper.INSTANCE.format(DateHelper.INSTANCE.getDate(time_meal, inPattern, outPattern), outPattern, null) + " / " + name;
    }
}
