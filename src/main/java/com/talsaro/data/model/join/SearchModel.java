package com.talsaro.data.model.join;

import json.JsonField;

import com.talsaro.data.model.center.CenterAddress;
import com.talsaro.data.model.common.CommonClass;

public class SearchModel extends CommonClass {

    @JsonField
    public long id;

    @JsonField
    public String name;

    @JsonField
    public String phone;

    @JsonField
    public String director_name;

    @JsonField
    public CenterAddress address;

    @JsonField
    public Boolean is_joined;

    /**
     * Joins state, city and line_1 with single spaces; throws if address is null.
     */
    public String getFullAddress() {
        return address.state + " " + address.city + " " + address.line_1;
    }
}
