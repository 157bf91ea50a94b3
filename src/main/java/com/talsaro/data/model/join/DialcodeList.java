/*
 * List response that holds DialcodeModel entries in results and extends CommonListClass.
 */
package com.talsaro.data.model.join;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class DialcodeList extends CommonListClass {
    @Expose
    public ArrayList<DialcodeModel> results;
}
