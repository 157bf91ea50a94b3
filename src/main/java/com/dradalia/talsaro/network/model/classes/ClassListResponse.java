/*
 * Adds a results list of ClassModel entries to what CommonListClass already carries.
 */
package com.dradalia.talsaro.network.model.classes;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class ClassListResponse extends CommonListClass {
    @JsonField
    public ArrayList<ClassModel> results;
}
