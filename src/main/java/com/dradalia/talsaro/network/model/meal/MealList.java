/*
 * Gson holder for a list of meal posts in results, plus whatever fields CommonListClass adds.
 */
package com.dradalia.talsaro.network.model.meal;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class MealList extends CommonListClass {

    @Expose
    public ArrayList<MealModel> results;
}
