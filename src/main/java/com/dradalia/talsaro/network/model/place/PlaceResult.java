/*
 * Top-level response that wraps a list of PlaceModel predictions and a status string.
 */
package com.dradalia.talsaro.network.model.place;

import json.JsonField;

import java.util.ArrayList;

public class PlaceResult {

    @JsonField
    public ArrayList<PlaceModel> predictions;

    @JsonField
    public String status;
}
