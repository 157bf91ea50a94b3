package com.talsaro.data.model.meal;

import json.JsonField;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page of meals.
 */
public class MealList extends CommonListClass {
    @JsonField
    public ArrayList<MealModel> results;
}
