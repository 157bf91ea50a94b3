/*
 * Declares the benefit-area network calls as Kotlin suspend functions compiled to Java, each
 * ending in a Continuation and each yielding an ApiResponse2. Most calls are keyed by a category
 * id plus a string-to-string query map. The exceptions are getOpen, which takes only a link id,
 * and apiQuestionSubmit, which sends a BenefitQuestionUserAnswerModel body. The remaining two are
 * getBenefitUserStatus, which takes a single long, and apiReportBenefitRequestPerform, which takes
 * a content id.
 */
package com.talsaro.data.repository;

public interface BenefitRepository {
    
    /**
     * The only call here that takes query parameters without a category id.
     */
    public java.lang.Object getBenefitState(java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * The categoryId and params pair is shared with getSplash, getBenefit, getIcon, getPopup,
     * getShoppingBox and getBanner, so these methods differ only in which resource they request.
     */
    public java.lang.Object getBenefitRecommandMission(java.lang.String categoryId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getSplash(java.lang.String categoryId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getBenefit(java.lang.String categoryId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getIcon(java.lang.String categoryId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * No query map is accepted, so any filtering must be encoded in linkId itself.
     */
    public java.lang.Object getOpen(java.lang.String linkId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getPopup(java.lang.String categoryId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getShoppingBox(java.lang.String categoryId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getBanner(java.lang.String categoryId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Sends a whole answer model rather than a parameter map; the model's fields form the
     * submitted data.
     */
    public java.lang.Object apiQuestionSubmit(com.talsaro.data.model.ad.v2.benefit.BenefitQuestionUserAnswerModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Despite the name params, this argument is a single long value, not a map.
     */
    public java.lang.Object getBenefitUserStatus(long params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Takes a content id string and no other input.
     */
    public java.lang.Object apiReportBenefitRequestPerform(java.lang.String contentId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
}
