/*
 * Gson holder for medication posts in results, built on CommonListClassV2 rather than the list
 * base that MealList uses.
 */
package com.dradalia.talsaro.network.model.medication;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class MedicationList extends CommonListClassV2 {

    @Expose
    public ArrayList<MedicationModel> results;
}
