/*
 * A Gson page of programs, built from the CommonListClassV2 base plus a results list of
 * ProgramModel.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ProgramList extends CommonListClassV2 {

  @Expose public ArrayList<ProgramModel> results;
}
