/*
 * Maps one center search hit with an id, name, director, address, phone and a nullable joined
 * flag.
 */
package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.center.CenterAddress;
import com.dradalia.talsaro.network.model.common.CommonClass;

public class SearchModel extends CommonClass {

    @JsonField
    public long id;

    @JsonField
    public String name;

    @JsonField
    public String director_name;

    @JsonField
    public CenterAddress address;

    @JsonField
    public String phone;

    @JsonField
    public Boolean is_joined;

    /**
     * Joins state, city and line_1 with single spaces, so the parts "A", "B" and "C" give "A B C".
     * A null address throws NullPointerException, and null parts print as "null".
     */
    public String getFullAddress(){
        return address.state + " " + address.city + " " + address.line_1;
    }
}
