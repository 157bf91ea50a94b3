/*
 * List response whose results field holds CenterModel entries; its other fields come from
 * CommonListClass.
 */
package com.talsaro.data.model.center;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class CenterList extends CommonListClass {

    @Expose
    public ArrayList<CenterModel> results;
}
