package com.talsaro.data.repository;

import com.talsaro.data.model.classes.ClassCreateRequest;
import com.talsaro.data.model.classes.ClassModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ClassService {
    /**
     * Page parameters are Integer-valued, unlike the string maps used by other services.
     */
    Object classList(long userNo, HashMap<String,Integer> params, Continuation<? super ApiResponse2> kont);
    Object classCreate(ClassModel data, Continuation<? super ApiResponse2> kont);
    Object classCreate(long userNo, ClassModel data, Continuation<? super ApiResponse2> kont);
    Object classEdit(long classNo, long userNo, ClassModel data, Continuation<? super ApiResponse2> kont);
    Object classInvitationList(long userNo, Continuation<? super ApiResponse2> kont);
    Object classDelete(long classNo, Continuation<? super ApiResponse2> kont);
    Object classUpdate(long classNo, ClassCreateRequest request, Continuation<? super ApiResponse2> kont);
    Object classWrittenReportList(long centerNo, String query, Continuation<? super ApiResponse2> kont);

    /**
     * Fetches without a callback and completes with Unit.
     */
    Object fetchClassList(Continuation<? super Unit> kont);
    /**
     * excludeClassNo is left out of the result. The callback receives the list and suspends,
     * returning a Boolean.
     */
    Object fetchClassList(long excludeClassNo, Function2<? super List<? extends ClassModel>, ? super Continuation<? super Boolean>, ?> callback, Continuation<? super Unit> kont);
    /**
     * The callback gets only a success flag, not the list.
     */
    Object fetchClassList(Function2<? super Boolean, ? super Continuation<? super Boolean>, ?> cb, Continuation<? super Unit> kont);
}
