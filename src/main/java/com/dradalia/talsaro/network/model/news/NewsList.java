/*
 * Holds one page of news items, mapped from JSON into the results list.
 */
package com.dradalia.talsaro.network.model.news;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class NewsList extends CommonListClass {
    @JsonField
    public ArrayList<NewsModel> results;

}
