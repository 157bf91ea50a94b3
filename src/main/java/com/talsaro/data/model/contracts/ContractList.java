package com.talsaro.data.model.contracts;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Cursor-based paged list of contracts.
 */
public class ContractList extends CommonListClassV2 {
    @a_2 public ArrayList<ContractModel> results;
}
