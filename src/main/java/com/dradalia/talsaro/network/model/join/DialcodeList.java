/*
 * Maps a JSON list response whose results array holds DialcodeModel entries, on top of what
 * CommonListClass maps.
 */
package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class DialcodeList extends CommonListClass {

    @JsonField
    public ArrayList<DialcodeModel> results;
}
