/*
 * Declares three suspending network calls for emoticons: a list by user ID, posting a free
 * emoticon by int ID, and a detail by ID, each resuming with a DataResult.
 */
package com.talsaro.data.datasource.emoticon;

import com.talsaro.domain.datasource.DataResult;

import kotlin.coroutines.Continuation;

public interface EmoticonRemoteDataSource {
    Object getEmoticonList(String userId, Continuation<? super DataResult> $completion);

    Object postFreeEmoticon(int emoticonId, Continuation<? super DataResult> $completion);

    Object getEmoticonDetail(int emoticonId, Continuation<? super DataResult> $completion);
}
