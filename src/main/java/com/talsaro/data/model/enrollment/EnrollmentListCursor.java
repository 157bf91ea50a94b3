/*
 * Gson list response whose results hold EnrollmentModel entries, with the other fields inherited
 * from CommonListClassV2.
 */
package com.talsaro.data.model.enrollment;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class EnrollmentListCursor extends CommonListClassV2 {
    @Expose public ArrayList<EnrollmentModel> results;
}
