package com.talsaro.data.db;

import app.database.entity.EmoticonBadgeEntity;
import app.database.entity.EmoticonDetailEntity;
import app.database.entity.EmoticonDetailImageEntity;
import app.database.entity.EmoticonListEntity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Emoticon storage: list, detail, images and tab badges, all keyed by user id or emoticon id.
 */
public interface EmoticonDao {

    Object insertEmoticonList(List<EmoticonListEntity> list, Continuation<? super List<Long>> $completion);

    Object getEmoticonList(String userId, Continuation<? super List<EmoticonListEntity>> $completion);

    /**
     * Unlike the suspending read, this flow emits again whenever the underlying table changes.
     */
    Flow getEmoticonListFlow(String userId);

    Object deleteEmoticonList(String userId, Continuation<? super Unit> $completion);

    Object insertEmoticonDetail(EmoticonDetailEntity entity, Continuation<? super Long> $completion);

    Object insertEmoticonBadge(EmoticonBadgeEntity badge, Continuation<? super Long> $completion);

    Object insertEmoticonImages(List<EmoticonDetailImageEntity> list, Continuation<? super List<Long>> $completion);

    Object getEmoticonDetail(int i, Continuation<? super EmoticonDetailEntity> $completion);

    Object getEmoticonDetailImages(int i, Continuation<? super List<EmoticonDetailImageEntity>> $completion);

    Object getEmoticonTabBadge(Continuation<? super List<EmoticonBadgeEntity>> $completion);

    Object getEmoticonTabBadgeMap(Continuation<? super Map<String, String>> $completion);

    Object deleteEmoticonDetail(int i, Continuation<? super Unit> $completion);

    /**
     * Stores the detail and its images together so that readers never see one without the other.
     */
    Object insertEmoticonDetailWithImage(EmoticonDetailEntity emoticonDetailEntity, List<EmoticonDetailImageEntity> list, Continuation<? super Unit> $completion);
}
