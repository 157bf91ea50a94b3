/*
 * Same EmployMentModel results list as EmployMentList, but built on CommonListClassV2 instead of
 * CommonListClass.
 */
package com.dradalia.talsaro.network.model.employments;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class EmployMentListCursor extends CommonListClassV2 {
    @JsonField
    public ArrayList<EmployMentModel> results;
}
