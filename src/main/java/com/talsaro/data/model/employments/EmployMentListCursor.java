/*
 * Gson list response whose results hold EmploymentModel entries, with the other fields inherited
 * from CommonListClassV2.
 */
package com.talsaro.data.model.employments;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class EmployMentListCursor extends CommonListClassV2 {
    @Expose public ArrayList<EmploymentModel> results;
}
