/*
 * Holds a list response whose results field carries the ReportModel reports that Gson fills from
 * the exposed field.
 */
package com.talsaro.data.model.report;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ReportListResponse extends CommonListClassV2 {
    @Expose
    public ArrayList<ReportModel> results;
}
