/*
 * Morning and afternoon body temperatures of a report, either of which may be null, rendered as
 * Celsius text.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ReportTemperature extends CommonClass {

    private static final String CELSIUS = "℃";

    @JsonField
    public Float body_temp_am;

    @JsonField
    public Float body_temp_pm;

    public ReportTemperature() {
        body_temp_am = null;
        body_temp_pm = null;
    }

    public ReportTemperature(Float body_temp_am, Float body_temp_pm) {
        super();
        this.body_temp_am = body_temp_am;
        this.body_temp_pm = body_temp_pm;
    }

    /**
     * Shows only the readings that are present, with " / " between them when both exist. For
     * example, 36.5 and null give "36.5℃", both readings give "36.5℃ / 37.0℃", and neither gives
     * an empty string.
     */
    @Override
    public String toString() {
        String result = "";
        if (body_temp_am != null) {
            result += body_temp_am + CELSIUS;
        }

        if (body_temp_pm != null) {
            if (result.length() > 0) {
                result += " / ";
            }
            result += body_temp_pm + CELSIUS;
        }

        return result;
    }

    /**
     * Same layout, with a caller-supplied label and a space before each reading, so labels "AM"
     * and "PM" give "AM 36.5℃ / PM 37.0℃".
     */
    public String toString(String amText, String pmText) {
        String result = "";
        if (body_temp_am != null) {
            result += amText + " " + body_temp_am + CELSIUS;
        }

        if (body_temp_pm != null) {
            if (result.length() > 0) {
                result += " / ";
            }
            result += pmText + " " + body_temp_pm + CELSIUS;
        }

        return result;
    }
}
