/*
 * A Gson page of instructors, built from the CommonListClassV2 base plus a results list of
 * InstructorModel.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class InstructorList extends CommonListClassV2 {

  @Expose public ArrayList<InstructorModel> results;
}
