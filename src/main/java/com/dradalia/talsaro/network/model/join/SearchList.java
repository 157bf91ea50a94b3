/*
 * Maps a JSON list response whose results array holds SearchModel entries, on top of what
 * CommonListClass maps.
 */
package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class SearchList extends CommonListClass {

    @JsonField
    public ArrayList<SearchModel> results;

}
