/*
 * Declares an in-memory store of ContractModel lists with a setter, whole-list and by-id lookups,
 * a clear operation and a list of approved ActivityModel entries.
 */
package com.talsaro.data.repository;

public interface ContractCache {
    
    public java.util.ArrayList<com.talsaro.data.model.contracts.ContractModel> getInstructorList();
    
    public void setList(java.util.ArrayList<com.talsaro.data.model.contracts.ContractModel> data);
    
    /**
     * Looks up by a long contract id; what is returned when no contract matches depends on the
     * implementation.
     */
    public com.talsaro.data.model.contracts.ContractModel getContractModel(long contractId);
    
    public void clear();
    
    public java.util.List<com.talsaro.data.model.afterschool.ActivityModel> getApprovedActivities();
}
