/*
 * Gson list response whose results hold EnrollmentModel entries, with the other fields inherited
 * from CommonListClass.
 */
package com.talsaro.data.model.enrollment;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class EnrollmentList extends CommonListClass {
    @Expose public ArrayList<EnrollmentModel> results;
}
