/*
 * Paged list response of LorsaLioModel entries under results, with paging fields from
 * CommonListClassV2.
 */
package com.talsaro.data.model.lorsalio;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class LorsaLioList extends CommonListClassV2 {

    @Expose
    public ArrayList<LorsaLioModel> results;
}
