/*
 * Contract that loads a center's teachers, optionally narrowed by keyword and class, and passes
 * the list to onSuccess or an integer and message to onFail.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.teacher.TeacherModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface TeacherListUseCase {
    /**
     * Companion points at RoundCountConstants.INSTANCE, whose only getter returns null.
     */
    RoundCountConstants Companion = RoundCountConstants.INSTANCE;

    void clear();

    Object getTeacherList(long centerId, String keyword, Integer classId, Function1<? super List<? extends TeacherModel>, Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onFail, Continuation<? super Unit> continuation);
}
