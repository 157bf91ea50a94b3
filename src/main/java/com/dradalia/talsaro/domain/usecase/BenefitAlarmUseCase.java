/*
 * Declares per-user benefit alarm handling: fetching active alarms, registering or deleting them,
 * showing notifications, and sending alarm changes to a server. Most methods are Kotlin suspend
 * functions, taking a Continuation and returning Object, so Kotlin callers await them inside a
 * coroutine.
 */
package com.dradalia.talsaro.domain.usecase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.model.BenefitAlarm;
import com.talsaro.domain.datasource.DataResult;

public interface BenefitAlarmUseCase {

    Object getActiveBenefitAlarmsByUserID( String userID, Continuation<? super List<BenefitAlarm>> callback);

    Object getActiveSpecificKeyByUserID(String userID, String type, Continuation<? super BenefitAlarm> callback);

    void showNotification(BenefitAlarm activeTypeModel);

    /**
     * Non-suspending check, callable outside a coroutine.
     */
    boolean isPossibleToGetNotification();

    /**
     * Deletes by workId alone, with no user ID, and resumes with a Boolean rather than a
     * DataResult.
     */
    Object deleteOnlyAlarm(String workId, Continuation<? super Boolean> callback);

    Object registerActiveAllAlarmsByUserID(String userId, Continuation<? super DataResult> callback);

    Object deleteActiveAllAlarms(Continuation<? super DataResult> callback);

    Object checkReLoginActiveAlarmAndRegister(String userID, Continuation<? super Unit> callback);

    Object validateAndShowNotification(
            String userID,
            String type,
            Continuation<? super Unit> callback);

    Object sendBenefitAlarmToServer(String userID, BenefitAlarm activeBenefitAlarm, Continuation<? super DataResult> callback);

    Object updateBenefitAlarmAddAndRemove(String userID, BenefitAlarm newDateModel, Continuation<? super DataResult> callback);
}
