/*
 * Gson list wrapper that reads the "results" array into LorsaLioModel items.
 */
package com.dradalia.talsaro.network.model.lorsalio;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class LorsaLioList extends CommonListClassV2 {
    @Expose
    public ArrayList<LorsaLioModel> results;
}
