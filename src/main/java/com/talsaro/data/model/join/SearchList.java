/*
 * List response that holds SearchModel entries in results and extends CommonListClass.
 */
package com.talsaro.data.model.join;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class SearchList extends CommonListClass {
    @Expose
    public ArrayList<SearchModel> results;
}
