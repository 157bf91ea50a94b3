package com.talsaro.data.usecase;

import com.talsaro.data.model.admin.AdminModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Admin-list access; the companion field points at the AllRoundCountsProvider singleton.
 */
public interface AdminListUseCase {
    public static final AllRoundCountsProvider Companion = AllRoundCountsProvider.INSTANCE;

    void clear();

    /**
     * page is a nullable Integer; onSuccess is itself suspending, taking its own Continuation,
     * while onError is a plain callback.
     */
    Object getAdminList(long id, String type, Integer page, Function2<? super List<? extends AdminModel>, ? super Continuation<? super Unit>, ? extends Object> onSuccess, Function2<? super Integer, ? super String, Unit> onError, Continuation<? super Unit> continuation);
}
