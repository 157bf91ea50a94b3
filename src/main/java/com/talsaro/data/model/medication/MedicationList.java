/*
 * List response that holds MedicationModel entries in results, built on CommonListClassV2 rather
 * than CommonListClass.
 */
package com.talsaro.data.model.medication;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class MedicationList extends CommonListClassV2 {
    @Expose
    public ArrayList<MedicationModel> results;
}
