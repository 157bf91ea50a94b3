/*
 * Urgent notice suspend calls: list and write are keyed by child id, while read, modify and delete
 * use the notice sequence number. Modify also takes a mode string alongside the new body.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.urgentnotice.UrgentNotice;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface UrgentNoticeApi {

    Object getList(long childId, Continuation<? super ApiResponse2> continuation);

    Object read(long urgentNotiSeq, Continuation<? super ApiResponse2> continuation);

    Object write(long childId, UrgentNotice body, Continuation<? super ApiResponse2> continuation);

    Object modify(String modifyMode, long urgentNotiSeq, UrgentNotice body, Continuation<? super ApiResponse2> continuation);

    Object delete(long urgentNotiSeq, Continuation<? super ApiResponse2> continuation);
}
