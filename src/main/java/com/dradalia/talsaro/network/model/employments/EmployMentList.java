/*
 * Holds a list of EmployMentModel entries in results, alongside CommonListClass's own fields.
 */
package com.dradalia.talsaro.network.model.employments;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class EmployMentList extends CommonListClass {
    @JsonField
    public ArrayList<EmployMentModel> results;
}
