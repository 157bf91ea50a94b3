/*
 * Deserialization target for a list response of return-home records, where results holds each
 * parsed ReturnHomeModel alongside the fields of CommonListClass.
 */
package com.dradalia.talsaro.network.model.returnhome;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class ReturnHomeList extends CommonListClass {
    @ApiField
    public ArrayList<ReturnHomeModel> results;

    public ReturnHomeList() {
        super();
    }
}
