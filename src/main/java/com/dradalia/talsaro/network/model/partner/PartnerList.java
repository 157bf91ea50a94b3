/*
 * Response wrapper whose results field holds the partner posts of one list response.
 */
package com.dradalia.talsaro.network.model.partner;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class PartnerList extends CommonListClass {
    @JsonField
    public ArrayList<PartnerModel> results;
}
