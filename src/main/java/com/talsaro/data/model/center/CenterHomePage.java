/*
 * Gson model for a center homepage: a URL plus start and end dates kept as unparsed strings.
 */
package com.talsaro.data.model.center;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class CenterHomePage extends CommonClass {

    @Expose
    public String url;

    @Expose
    public String start_date;

    @Expose
    public String end_date;
}
