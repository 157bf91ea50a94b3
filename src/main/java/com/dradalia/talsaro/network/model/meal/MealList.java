package com.dradalia.talsaro.network.model.meal;

import ac.a_2;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * One page of meal posts; paging fields come from CommonListClass.
 */
public class MealList extends CommonListClass {

    @a_2
    public ArrayList<MealModel> results;
}
