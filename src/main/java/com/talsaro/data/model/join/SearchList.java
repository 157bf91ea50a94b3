package com.talsaro.data.model.join;

import json.JsonField;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page of center search results.
 */
public class SearchList extends CommonListClass {
    @JsonField
    public ArrayList<SearchModel> results;
}
