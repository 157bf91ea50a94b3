package com.talsaro.data.db;

import app.model.BenefitAlarm;
import app.database.entity.RegisteredAlarmKeysEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for benefit alarms and registered alarm keys; every method is the compiled form of a
 * suspend function and returns through the continuation.
 */
public interface BenefitAlarmDao {

    Object getBenefitAlarmsByUserID(String userId, Continuation<? super List<BenefitAlarm>> key);

    Object getActiveBenefitAlarmsByUserID(String userId, Continuation<? super List<BenefitAlarm>> key);

    Object getActiveSpecificKeyByUserID(String userId, String key, Continuation<? super BenefitAlarm> continuation);

    /**
     * Resumes with the inserted row id.
     */
    Object insertBenefitAlarm(BenefitAlarm benefitAlarm, Continuation<? super Long> key);

    /**
     * Resumes with one row id per key, in input order.
     */
    Object insertRegisteredAlarmKeys(List<RegisteredAlarmKeysEntity> registeredAlarmKeys, Continuation<? super List<Long>> key);

    Object insertRegisteredAlarmKey(RegisteredAlarmKeysEntity registeredAlarmKey, Continuation<? super Long> key);

    Object getRegisteredAlarmKeys(Continuation<? super List<RegisteredAlarmKeysEntity>> key);

    /**
     * The Integer results of the delete methods are the number of rows removed, so 0 means nothing
     * matched.
     */
    Object deleteBenefitAlarmByUserAndKey(String userId, String key, Continuation<? super Integer> continuation);

    Object deleteOnlyAlarm(String userId, Continuation<? super Integer> continuation);

    /**
     * The Boolean results report whether the combined operation went through.
     */
    Object insertUserAndBenefitAlarm(BenefitAlarm benefitAlarm, Continuation<? super Boolean> key);

    Object deleteAllBenefitAlarmsByUser(String userId, Continuation<? super Integer> continuation);

    Object deleteAllRegisteredAlarmKeys(Continuation<? super Integer> continuation);

    Object insertActionListAlarms(List<String> keys, Continuation<? super Boolean> key);

    Object deleteUserAlarmsAndAllKeys(String userId, Continuation<? super Boolean> continuation);

    Object deleteUserAlarmAndSpecificKey(String userId, String key, Continuation<? super Boolean> continuation);


}
