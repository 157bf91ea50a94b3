package com.dradalia.talsaro.network.model.medication;

import ac.a_2;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * One page of medication posts; paging fields come from CommonListClassV2.
 */
public class MedicationList extends CommonListClassV2 {

    @a_2
    public ArrayList<MedicationModel> results;
}
