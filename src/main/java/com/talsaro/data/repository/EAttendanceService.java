/*
 * Declares electronic attendance calls, most of them keyed by an organizationReaderId, for
 * managing readers, choosing a partner and reading or editing tags. Each method takes a trailing
 * Continuation in the Kotlin coroutine style, so its Object return is either the ApiResponse2
 * result or the suspension marker.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.attendance.electronic.Partner;
import com.talsaro.data.model.attendance.electronic.Reader;
import com.talsaro.data.model.attendance.electronic.Tag;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * 설명 : 전자출석부 API
 */
public interface EAttendanceService {
    Object getCenterReaderList(long organizationReaderId,
                               Continuation<? super ApiResponse2> continuation);

    Object deleteCenterReader(long organizationReaderId,
                              Continuation<? super ApiResponse2> continuation);

    Object insertCenterReader(long organizationReaderId,
                              Reader modifyFace,
                              Continuation<? super ApiResponse2> continuation);

    /**
     * The only lookup here keyed by a role string rather than a numeric id.
     */
    Object getPartnerList(String role,
                          Continuation<? super ApiResponse2> continuation);

    Object getCenterSelectedPartner(long organizationReaderId,
                                    Continuation<? super ApiResponse2> continuation);

    Object updateCenterPartner(long organizationReaderId,
                               Partner modifyFace,
                               Continuation<? super ApiResponse2> continuation);

    /**
     * Parent and hasRolloffNumbers are boxed types, so callers can pass null. The overload below
     * takes an options map of String to Object instead.
     */
    Object getCenterTagChildren(long organizationReaderId,
                                Long parent,
                                Boolean hasRolloffNumbers,
                                Continuation<? super ApiResponse2> continuation);

    Object getCenterTagChildren(long organizationReaderId,
                                HashMap<String, Object> options,
                                Continuation<? super ApiResponse2> continuation);

    Object getTags(long organizationReaderId,
                   long tagId,
                   Continuation<? super ApiResponse2> continuation);

    Object insertTag(long organizationReaderId,
                     long tagId,
                     Tag modifyFace,
                     Continuation<? super ApiResponse2> continuation);

    /**
     * Needs only the tag id, unlike insertTag and getTags, which also take the
     * organizationReaderId.
     */
    Object deleteTag(long tagId,
                     Continuation<? super ApiResponse2> continuation);
}
