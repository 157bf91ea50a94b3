/*
 * Adds a results list of ChildModel entries to what CommonListClass already carries.
 */
package com.dradalia.talsaro.network.model.child;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class ChildListResponse extends CommonListClass {
    @JsonField
    public ArrayList<ChildModel> results;
}
