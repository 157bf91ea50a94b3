/*
 * Pairs a survey with the names of children who have not completed it. isUncompletedChildNames is
 * true only when that list holds at least one name.
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SurveyResult {

	@Expose
	public SurveyModel			result;

	@Expose
	public ArrayList<String>	uncompleted_child_names;

	public boolean isUncompletedChildNames() {
		return uncompleted_child_names != null && !uncompleted_child_names.isEmpty();
	}

}
