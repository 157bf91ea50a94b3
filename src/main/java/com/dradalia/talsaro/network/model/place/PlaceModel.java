/*
 * Holds one place suggestion read from JSON: its description text, several identifiers, the
 * matched terms as PlaceTerms entries and a list of type strings.
 */
package com.dradalia.talsaro.network.model.place;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class PlaceModel extends CommonClass {

    @JsonField
    public String description;

    @JsonField
    public String id;

    @JsonField
    public String place_id;

    @JsonField
    public String reference;

    @JsonField
    public ArrayList<PlaceTerms> terms;

    @JsonField
    public ArrayList<String> types;
}
