/*
 * Holds morning and afternoon body temperatures as nullable Floats and formats them with a Celsius
 * sign. Each toString includes only the readings present, and the two-argument form adds a
 * caller-supplied label before each one. With neither reading present, both return an empty
 * string.
 */
package com.talsaro.data.model.report;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class ReportTemperature extends CommonClass {
    @Expose
    public Float body_temp_am;
    @Expose
    public Float body_temp_pm;

    private static final String CELSIUS = "℃";

    public ReportTemperature() {
        body_temp_am = null;
        body_temp_pm = null;
    }

    public ReportTemperature(Float body_temp_am, Float body_temp_pm) {
        this.body_temp_am = body_temp_am;
        this.body_temp_pm = body_temp_pm;
    }

    @Override
    public String toString() {
        String bodyTemp = "";

        if (body_temp_am != null)
            bodyTemp = body_temp_am + CELSIUS;

        if (body_temp_pm != null) {
            // The separator is added only when a morning reading came first. For example, am 36.5
            // and pm 37.0 give "36.5℃ / 37.0℃", while only pm gives "37.0℃".
            if (bodyTemp.length() > 0) bodyTemp += " / ";
            bodyTemp += body_temp_pm + CELSIUS;
        }

        return bodyTemp;
    }

    public String toString(String textAM, String textPM) {
        String bodyTemp = "";

        if (body_temp_am != null)
            bodyTemp = textAM + " " + body_temp_am + CELSIUS;

        if (body_temp_pm != null) {
            if (bodyTemp.length() > 0) bodyTemp += " / ";
            bodyTemp += textPM + " " + body_temp_pm + CELSIUS;
        }

        return bodyTemp;
    }
}
