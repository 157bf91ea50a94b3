/*
 * A center homepage entry with its URL and the start and end dates, read from JSON.
 */
package com.dradalia.talsaro.network.model.center;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class CenterHomePage extends CommonClass {

    @JsonField
    public String end_date;

    @JsonField
    public String start_date;

    @JsonField
    public String url;
}
