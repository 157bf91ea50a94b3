/*
 * Declares one suspending call that fetches a center's admin list, filtered by string query
 * parameters, and yields an ApiResponse2.
 */
package com.talsaro.data.repository;

public interface AdminRepository {
    
    /**
     * The trailing Continuation is the JVM form of a Kotlin suspend function, so the Object
     * returned is either the ApiResponse2 or the coroutine suspension marker.
     */
    public java.lang.Object getAdminListInCenter(long centerId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
}
