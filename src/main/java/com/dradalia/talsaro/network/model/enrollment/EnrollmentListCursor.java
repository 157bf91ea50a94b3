/*
 * Maps the same results array of EnrollmentModel entries as EnrollmentList, but extends
 * CommonListClassV2 instead of CommonListClass.
 */
package com.dradalia.talsaro.network.model.enrollment;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class EnrollmentListCursor extends CommonListClassV2 {

    @JsonField
    public ArrayList<EnrollmentModel> results;
}
