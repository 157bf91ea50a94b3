/*
 * Maps a JSON list response whose results array holds EnrollmentModel entries, on top of what
 * CommonListClass maps.
 */
package com.dradalia.talsaro.network.model.enrollment;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class EnrollmentList extends CommonListClass {

    @JsonField
    public ArrayList<EnrollmentModel> results;    
}
