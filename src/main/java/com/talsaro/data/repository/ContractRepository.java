package com.talsaro.data.repository;

/**
 * Declares the contract network calls as compiled suspend functions returning ApiResponse2. Two
 * read calls list contracts or instructors for a center id with string query parameters. The write
 * calls create a contract from a ContractModel body, move a contract between groups, or mark it
 * out.
 */
public interface ContractRepository {
    
    public java.lang.Object getContractList(long centerId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getInstructorListInCenter(long centerId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object createContract(com.talsaro.data.model.contracts.ContractModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * The move needs the contract id, an ordered list of Integer group ids and a separate long
     * default group, so the caller supplies both the order and the default.
     */
    public java.lang.Object updateContractMove(long contractId,
    java.util.ArrayList<java.lang.Integer> groupOrderList, long defaultGroup,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Takes only the contract id; no body or parameters go with it.
     */
    public java.lang.Object updateContractOut(long contractId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
}
