/*
 * Holds one center search result with contact fields, an address and a nullable Boolean joined
 * flag.
 */
package com.talsaro.data.model.join;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.center.CenterAddress;
import com.talsaro.data.model.common.CommonClass;

public class SearchModel extends CommonClass {

    @Expose
    public long id;

    @Expose
    public String name;

    @Expose
    public String phone;

    @Expose
    public String director_name;

    @Expose
    public CenterAddress address;

    @Expose
    public Boolean is_joined;

    public String getFullAddress() {
        // Joins state, city and line_1 with single spaces. The address must be non-null or this
        // throws, and a null part prints as "null".
        return address.state + " " + address.city + " " + address.line_1;
    }
}
