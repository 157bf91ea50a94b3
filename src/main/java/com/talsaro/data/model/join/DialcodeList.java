package com.talsaro.data.model.join;

import json.JsonField;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page of dial codes.
 */
public class DialcodeList extends CommonListClass {
    @JsonField
    public ArrayList<DialcodeModel> results;
}
