/*
 * Response to a survey action, holding the updated survey plus the names of children who have not
 * completed it.
 */
package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import java.util.ArrayList;

public class SurveyResult {
    @ApiField
    public ArrayList<String> uncompleted_child_names;
    @ApiField
    public SurveyModel result;

    /**
     * True only for a non-null, non-empty name list.
     */
    public boolean isUncompletedChildNames() {
        return uncompleted_child_names!=null && !uncompleted_child_names.isEmpty();
    }
}
