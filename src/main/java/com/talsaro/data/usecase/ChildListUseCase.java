package com.talsaro.data.usecase;

import com.talsaro.data.model.child.ChildModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Child list loading. Results go to callbacks rather than the return value.
 */
public interface ChildListUseCase {
    public static final ChildListUseCase$Companion Companion = ChildListUseCase$Companion.$$INSTANCE;

    void clear();

    /**
     * Query and page may be null. Failures go to onError with an Integer and a String.
     */
    Object getChildList(long centerId, long classId, String query, Integer page, Function1<? super List<? extends ChildModel>, Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onError, Continuation<? super Unit> continuation);
}
