/*
 * Paged list response whose results are centers, with paging fields coming from the base class.
 */
package com.dradalia.talsaro.network.model.center;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class CenterList extends CommonListClass {

    @JsonField
    public ArrayList<CenterModel> results;
}
