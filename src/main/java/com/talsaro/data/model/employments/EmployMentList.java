/*
 * Gson list response whose results hold EmploymentModel entries, with the other fields inherited
 * from CommonListClass.
 */
package com.talsaro.data.model.employments;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class EmployMentList extends CommonListClass {
    @Expose public ArrayList<EmploymentModel> results;
}
