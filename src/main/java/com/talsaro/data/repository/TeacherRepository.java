/*
 * Declares two compiled suspend calls returning ApiResponse2: a center's teacher list filtered by
 * string query parameters, and a cheers request taking two strings.
 */
package com.talsaro.data.repository;

public interface TeacherRepository {
    
    public java.lang.Object getTeacherListInCenter(long centerId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Both arguments are plain strings named params and params2; their meaning is fixed by the
     * implementation.
     */
    public java.lang.Object cheers(java.lang.String params,
    java.lang.String params2,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
}
