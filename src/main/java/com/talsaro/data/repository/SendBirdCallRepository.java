/*
 * Declares the SendBird Calls operations of the app together with related Kinolink server calls.
 * Plain methods cover push-token registration, Firebase message handling, SDK initialization, call
 * counting, de-authentication, dialing and call or log lookups. They return SDK objects or values
 * directly. The remaining methods are compiled Kotlin suspend functions: they end in a
 * Continuation and yield an ApiResponse2, except authSendBird, whose result is Unit.
 */
package com.talsaro.data.repository;

public interface SendBirdCallRepository {
    public void registerOnNewToken(java.lang.String token);
    
    /**
     * Returns a boolean, letting the caller tell whether the given message data was taken by this
     * handler.
     */
    public boolean handleFirebaseMessageData(java.util.Map<java.lang.String, java.lang.String> data);
    
    /**
     * The boolean result reports whether initialization went through; callers can check it before
     * using the call methods.
     */
    public boolean initSendBirdCall();
    
    public int getOngoingCallCount();
    
    public void deAuthSendBird(java.lang.String userNo);
    
    /**
     * Unlike most calls here, this parameter map holds Object values rather than strings.
     */
    public java.lang.Object getSendBirdToken(java.util.HashMap<java.lang.String, java.lang.Object> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Needs both the user id and a CheckAvailableCall body.
     */
    public java.lang.Object getAvailableCall(long userId,
    com.talsaro.data.model.datacall.CheckAvailableCall params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Suspends until authentication finishes and also takes a no-argument callback, so completion
     * can be observed in two ways; url is passed alongside the user id and access token.
     */
    public java.lang.Object authSendBird(java.lang.String userId,
    java.lang.String accessToken,
    java.lang.String url,
    kotlin.jvm.functions.Function0<kotlin.Unit> callback,
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    public com.sendbird.calls.User getCurrentUser();
    
    /**
     * Returns the DirectCall at once, while onEstablished and errorCallback report later progress.
     * The error callback receives an Integer and a String.
     */
    public com.sendbird.calls.DirectCall dial(java.lang.String calleeId,
    com.sendbird.calls.CallOptions callOptions,
    java.util.Map<java.lang.String, java.lang.String> customItems,
    kotlin.jvm.functions.Function0<kotlin.Unit> onEstablished,
    kotlin.jvm.functions.Function2<? super java.lang.Integer, ? super java.lang.String, kotlin.Unit> errorCallback);
    
    public com.sendbird.calls.DirectCall getCurrentCall();
    
    /**
     * Looks a call up by its uuid string, whereas getCurrentCall takes no key.
     */
    public com.sendbird.calls.DirectCall getCall(java.lang.String uuid);
    
    /**
     * limit bounds the page size of the returned query object; the query itself is run elsewhere.
     */
    public com.sendbird.calls.DirectCallLogListQuery getCallLogListQuery(int limit);
    
    public java.lang.Object getUpdateCheckPopup(long userId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getGreetingContents(long sendBirdId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * This map carries Long values, unlike the string maps of the other Kinolink list calls.
     */
    public java.lang.Object getKinolinkDevices(long centerId,
    java.util.HashMap<java.lang.String, java.lang.Long> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getKinolinkChildlist(long centerId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getKinolinkEmployments(long centerId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getKinolinkRecentHistoryLog(long centerId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Keyed by center id plus a sender string instead of a parameter map.
     */
    public java.lang.Object getKinolinkRecentHistoryLast(long centerId,
    java.lang.String sender,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object getKinolinkConsultationSetting(long centerId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Update needs both the center and the user id, while createKinolinkConsultationSetting below
     * takes only the center id with the same body type.
     */
    public java.lang.Object updateKinolinkConsultationSetting(long centerId, long userId,
    com.talsaro.data.model.datacall.ConsultationSettingInfo params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object createKinolinkConsultationSetting(long centerId,
    com.talsaro.data.model.datacall.ConsultationSettingInfo params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Takes only the center id and no parameters.
     */
    public java.lang.Object getKinolinkCheckOverCall(long centerId,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
}
