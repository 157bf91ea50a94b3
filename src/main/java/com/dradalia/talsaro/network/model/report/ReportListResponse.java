/*
 * List response that holds ReportModel results; its other response fields are inherited from
 * CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ReportListResponse extends CommonListClassV2 {

    @JsonField
    public ArrayList<ReportModel> results;
}
