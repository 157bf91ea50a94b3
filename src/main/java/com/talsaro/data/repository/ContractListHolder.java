/*
 * Keeps contracts in one static final list. The store-release getter returns that list itself, and
 * getContractModel searches it linearly by id.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.contracts.ContractModel;

import java.util.ArrayList;

/**
 * 계약서 리스트를 보관한다.
 */
public final class ContractListHolder {
    public static final ContractListHolder INSTANCE = new ContractListHolder();
    public final ArrayList<ContractModel> getContractList$data_classnoteStoreRelease() { return contractList; }
    /**
     * Final, so the list object never changes; only its contents change, through callers holding
     * the returned reference.
     */
    public static final ArrayList<ContractModel> contractList = new ArrayList<>();

    /**
     * id가 일치하는 첫 계약서를 반환하고, 없으면 null을 반환한다.
     */
    public final ContractModel getContractModel(long contractNo) {
        ContractModel model = null;

        for (ContractModel contractModel : contractList) {
            // The null check avoids unboxing a missing id. With ids 7 and 7, the first 7 is
            // returned.
            if (contractModel.getId() != null && contractModel.getId().longValue() == contractNo) {
                model = contractModel;
                break;
            }
        }
        return model;
    }
}
