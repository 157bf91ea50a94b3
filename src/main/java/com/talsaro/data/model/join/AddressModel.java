/*
 * Holds a state entry whose inner object carries the state name and its list of city names.
 */
package com.talsaro.data.model.join;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class AddressModel extends CommonClass {

    @Expose
    public AddressObject state;

    public class AddressObject {
        @Expose
        public String name;
        @Expose
        public ArrayList<String> cities;
    }
}
