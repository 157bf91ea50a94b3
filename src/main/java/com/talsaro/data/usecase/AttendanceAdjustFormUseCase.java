/*
 * Coroutine-style contract for a center's attendance adjustment forms. It can read, apply, create
 * and delete a form, and fetch the latest entry. Each call takes a Continuation and answers with
 * an ApiResponse2.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface AttendanceAdjustFormUseCase {
    Object attendanceAdjustFormRead(
            long centerId,
            long formId,
            Continuation<? super ApiResponse2> continuation
    );

    /**
     * Apply sends the caller's string map with the form id. Create sends a whole
     * AttendanceAdjustFormModel and has no id yet.
     */
    Object attendanceAdjustFormApply(
            long centerId,
            long formId,
            HashMap<String, String> params,
            Continuation<? super ApiResponse2> continuation
    );

    Object attendanceAdjustFormCreate(
            long centerId,
            AttendanceAdjustFormModel formModel,
            Continuation<? super ApiResponse2> continuation
    );

    Object attendanceAdjustFormDelete(
            long centerId,
            long formId,
            Continuation<? super ApiResponse2> continuation
    );

    /**
     * Unlike the form calls it takes no form id, and its params map allows values that are not
     * strings.
     */
    Object attendanceAdjustLatest(
            long centerId,
            HashMap<String, Object> params,
            Continuation<? super ApiResponse2> continuation
    );
}
