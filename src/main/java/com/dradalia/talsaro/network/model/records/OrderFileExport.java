/*
 * Order request for an export: the child's number, the chosen months as integers and the price as
 * a string.
 */
package com.dradalia.talsaro.network.model.records;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class OrderFileExport extends CommonClass {

    @JsonField
    public long child;

    @JsonField
    public ArrayList<Integer> months;

    @JsonField
    public String price;
}
