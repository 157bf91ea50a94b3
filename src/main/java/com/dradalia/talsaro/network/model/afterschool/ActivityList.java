/*
 * Gson list wrapper that reads the "results" array into ActivityModel items, next to whatever
 * CommonListClassV2 carries.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ActivityList extends CommonListClassV2 {
    @Expose
    public ArrayList<ActivityModel> results;
}
