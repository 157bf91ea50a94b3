package com.talsaro.data.model.join;

import json.JsonField;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page of address entries.
 */
public class AddressList extends CommonListClass {
    @JsonField
    public ArrayList<AddressModel> results;
}
