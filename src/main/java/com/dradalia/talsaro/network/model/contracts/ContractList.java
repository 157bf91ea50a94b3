/*
 * Holds a list of ContractModel entries in results, alongside CommonListClassV2's own fields.
 */
package com.dradalia.talsaro.network.model.contracts;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ContractList extends CommonListClassV2 {
    @JsonField
    public ArrayList<ContractModel> results;
}
