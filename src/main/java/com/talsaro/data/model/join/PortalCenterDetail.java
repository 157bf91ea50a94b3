package com.talsaro.data.model.join;

import json.JsonField;

import com.talsaro.data.model.center.CenterAddress;
import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

/**
 * Center detail from a portal lookup, including its class names and address.
 */
public class PortalCenterDetail extends CommonClass {

    @JsonField
    public long id;

    @JsonField
    public String name;

    @JsonField
    public String url;

    @JsonField
    public String phone;

    @JsonField
    public String director_name;

    @JsonField
    public ArrayList<String> classes;

    @JsonField
    public CenterAddress address;
}
