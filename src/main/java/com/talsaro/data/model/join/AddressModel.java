package com.talsaro.data.model.join;

import json.JsonField;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class AddressModel extends CommonClass {

    @JsonField
    public AddressObject state;

    /**
     * Inner, non-static class, so each instance belongs to an enclosing AddressModel.
     */
    public class AddressObject {
        @JsonField
        public String name;
        @JsonField
        public ArrayList<String> cities;
    }
}
