package com.talsaro.data.db;

import app.database.entity.EntrySendEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Queue of entries waiting to be sent, stored in entry_send_list.
 */
public interface EntrySendDao {
    /**
     * 전송 목록을 조회한다.
     *
     * @param continuation Continuation
     * @return 전송 엔티티 목록을 반환한다.
     */
    Object peekEntrySendList(Continuation<? super List<EntrySendEntity>> continuation);

    /**
     * 전송대상을 취득한다.
     *
     * @param continuation Continuation
     * @return 전송 엔티티 목록을 반환한다.
     */
    Object peekEntrySendFirst(Continuation<? super List<EntrySendEntity>> continuation);

    /**
     * 전송 목록을 추가한다.
     *
     * @param entrySendEntityList 전송 엔티티 목록
     * @param continuation        Continuation
     * @return 추가된 행 ID 목록
     */
    Object insertEntrySendList(List<EntrySendEntity> entrySendEntityList, Continuation<? super List<Long>> continuation);

    /**
     * 전송 목록에 추가한다.
     *
     * @param entrySendEntity 전송 엔티티
     * @param continuation    Continuation
     * @return 추가된 행 ID
     */
    Object insertEntrySendEntity(EntrySendEntity entrySendEntity, Continuation<? super Long> continuation);

    /**
     * 전송 목록에서 지정된 항목을 삭제한다.
     *
     * @param timeStamp    time_stamp
     * @param continuation Continuation
     */
    Object deleteEntrySendEntity(String timeStamp, Continuation<? super Unit> continuation);

    /**
     * 선두 1라인을 삭제한다.
     *
     * @param continuation Continuation
     */
    Object deleteEntrySendFirst(Continuation<? super Unit> continuation);
}
