package com.talsaro.data.usecase;

import com.talsaro.data.model.notice.NoticeParentModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Suspending paged fetch; onResult is suspending and receives a success flag plus the list.
 */
public interface NoticeParentListUseCase {
    Object invoke(long id, int page, int size, Function3<? super Boolean, ? super ArrayList<NoticeParentModel>, ? super Continuation<? super Unit>, ? extends Object> onResult, Continuation<? super Unit> continuation);
}
