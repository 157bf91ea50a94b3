/*
 * Declares temperature-record network calls as compiled Kotlin suspend functions yielding
 * ApiResponse2. There are two parallel sets of five calls, one keyed by a user id and one by a
 * child id. Each set lists records with query parameters and creates one from a TemperatureModel
 * body. It also updates a record identified by its own temperatureId, deletes every record under
 * query parameters, or deletes chosen records by id.
 */
package com.talsaro.data.repository;

public interface TemperatureRepository {
    
    public java.lang.Object getUserTemperatureList(long userId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object createUserTemperature(long userId,
    com.talsaro.data.model.body.temperature.TemperatureModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Update needs both the owner's user id and the record's temperatureId, together with the new
     * TemperatureModel.
     */
    public java.lang.Object updateUserTemperature(long userId, long temperatureId,
    com.talsaro.data.model.body.temperature.TemperatureModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Removes records selected by the params map, not by id; compare deleteUserTemperature, which
     * takes explicit ids.
     */
    public java.lang.Object deleteUserTemperatureAll(long userId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * params is a list of Long record ids; an empty list names no records.
     */
    public java.lang.Object deleteUserTemperature(long userId,
    java.util.List<java.lang.Long> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * The child-side calls mirror the user-side ones above, with childId taking the place of
     * userId.
     */
    public java.lang.Object getChildTemperatureList(long childId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object createChildTemperature(long childId,
    com.talsaro.data.model.body.temperature.TemperatureModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * As with users, both childId and the record's temperatureId are required to update.
     */
    public java.lang.Object updateChildTemperature(long childId, long temperatureId,
    com.talsaro.data.model.body.temperature.TemperatureModel params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    public java.lang.Object deleteChildTemperatureAll(long childId,
    java.util.HashMap<java.lang.String, java.lang.String> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
    
    /**
     * Deletes the listed Long ids belonging to the child.
     */
    public java.lang.Object deleteChildTemperature(long childId,
    java.util.List<java.lang.Long> params,
    kotlin.coroutines.Continuation<? super com.talsaro.data.network.retrofit.ApiResponse2> continuation);
}
