/*
 * Declares coroutine-style work-time calls scoped by a familyId for listing, creating, updating
 * and deleting entries, each answering with ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.worktime.WorkTimeModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface WorkTimeRepository {
    Object getWorkTimeList(long familyId,
                                Continuation<? super ApiResponse2> continuation);

    Object createWorkTime(long familyId,
                          WorkTimeModel workTimeRequest,
                          Continuation<? super ApiResponse2> continuation);

    /**
     * Update and delete also need the workTimeId of the entry, while create and update carry the
     * WorkTimeModel body.
     */
    Object updateWorkTime(long familyId,
                          long workTimeId,
                          WorkTimeModel workTimeRequest,
                          Continuation<? super ApiResponse2> continuation);

    Object deleteWorkTime(long familyId,
                          long workTimeId,
                          Continuation<? super ApiResponse2> continuation);
}
