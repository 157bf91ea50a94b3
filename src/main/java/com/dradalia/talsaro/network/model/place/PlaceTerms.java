/*
 * One term of a place suggestion: its text value and an integer offset.
 */
package com.dradalia.talsaro.network.model.place;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class PlaceTerms extends CommonClass {

    @JsonField
    public Integer offset;

    @JsonField
    public String value;
}
