/*
 * Gson list response whose results hold ContractModel entries, with the other fields inherited
 * from CommonListClassV2.
 */
package com.talsaro.data.model.contracts;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ContractList extends CommonListClassV2 {
    @Expose public ArrayList<ContractModel> results;
}
