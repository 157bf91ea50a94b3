/*
 * Holds a child id, a price string and a list of month values, the fields exposed to Gson for a
 * file export order.
 */
package com.talsaro.data.model.records;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class OrderFileExport extends CommonClass {
    @Expose
    public long child;
    @Expose
    public String price;
    @Expose
    public ArrayList<Integer> months;
}
