/*
 * Declares the local store for benefit alarms: inserting one alarm or a list of key strings,
 * reading registered keys and a user's alarms (all, active, or one active by key), and deleting
 * alarms and keys by user, by user and key, or all at once. Each method is a Kotlin suspend
 * function seen from Java: it takes a Continuation and returns Object, which is either the result
 * or the coroutine suspension marker.
 */
package com.talsaro.data.datasource.benefitalarm;

import app.model.BenefitAlarm;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BenefitAlarmLocalDataSource {
    Object insertUserAndBenefitAlarm(BenefitAlarm benefitAlarm, Continuation<? super Boolean> $completion);

    Object insertActionListAlarms(List<String> benefitAlarms, Continuation<? super Boolean> $completion);

    Object getRegisteredAlarmKeys(Continuation<? super List<String>> $completion);

    Object getBenefitAlarmsByUserID(String userID, Continuation<? super List<BenefitAlarm>> $completion);

    Object getActiveBenefitAlarmsByUserID(String userID, Continuation<? super List<BenefitAlarm>> $completion);

    Object getActiveSpecificKeyByUserID(String userID, String keyString, Continuation<? super BenefitAlarm> $completion);

    Object deleteUserAlarmAndSpecificKey(String userID, String keyString, Continuation<? super Boolean> $completion);

    Object deleteOnlyAlarm(String userID, Continuation<? super Boolean> $completion);

    Object deleteUserAlarmsAndAllKeys(String userID, Continuation<? super Boolean> $completion);

    Object deleteAllRegisteredAlarmKeys(Continuation<? super Boolean> $completion);
}
