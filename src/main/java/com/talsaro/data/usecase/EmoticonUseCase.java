/*
 * Suspending contract for emoticons. It fetches or gets a list by shop code, reads a badge map of
 * strings, and loads a detail by id and shop code. It also inserts a badge for a list model and
 * posts a free emoticon by id. Fetch, detail and post calls resolve to DataResult.
 */
package com.talsaro.data.usecase;

import com.talsaro.domain.datasource.DataResult;

import emoticon.EmoticonListDomainModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EmoticonUseCase {
    Object fetchEmoticonList(String emoticonShopCode, Continuation<? super DataResult> continuation);

    Object getEmoticonBadgeMap(Continuation<? super Map<String, String>> continuation);

    Object getEmoticonDetailWithImage(int id, String shopCode, Continuation<? super DataResult> continuation);

    /**
     * Resolves to a Flow rather than a one-shot DataResult, unlike fetchEmoticonList with the same
     * argument.
     */
    Object getEmoticonList(String emoticonShopCode, Continuation<? super kotlinx.coroutines.flow.Flow> continuation);

    Object insertEmoticonBadge(EmoticonListDomainModel emoticonListModel2, Continuation<? super Unit> continuation);

    Object postFreeEmoticon(int id, Continuation<? super DataResult> continuation);
}
