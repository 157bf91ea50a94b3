/*
 * List response that holds MealModel entries in results and extends CommonListClass.
 */
package com.talsaro.data.model.meal;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class MealList extends CommonListClass {
    @Expose
    public ArrayList<MealModel> results;
}
