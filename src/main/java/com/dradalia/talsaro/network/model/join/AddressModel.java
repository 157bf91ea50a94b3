/*
 * Maps an entry whose state object holds a name and a list of city strings.
 */
package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class AddressModel extends CommonClass{

    /**
     * This is an inner, non-static class, so each AddressObject instance needs an enclosing
     * AddressModel.
     */
    public class AddressObject {

        @JsonField
        public String name;

        @JsonField
        public ArrayList<String> cities;
    }

    @JsonField
    public AddressObject state;

}
