package com.talsaro.data.usecase;

import com.talsaro.data.model.classes.ClassModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * fetchList reports through suspending callbacks; getList returns synchronously.
 */
public interface ClassListUseCase {
    /**
     * onFailure is suspending and produces a Boolean.
     */
    Object fetchList(long schoolNo, Function2<? super List<? extends ClassModel>, ? super Continuation<? super Unit>, ? extends Object> onSuccess, Function1<? super Continuation<? super Boolean>, ? extends Object> onFailure, Continuation<? super Unit> continuation);

    List<ClassModel> getList();
}
