/*
 * Gson list wrapper that reads the "results" array into ActivityReportModel items, next to the
 * CommonListClassV2 fields.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ActivityReportList extends CommonListClassV2 {
    @Expose
    public ArrayList<ActivityReportModel> results;
}
