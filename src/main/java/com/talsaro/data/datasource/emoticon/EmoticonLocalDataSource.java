/*
 * Declares local storage for emoticons: per-user emoticon lists, emoticon details with images
 * keyed by an int ID, and a badge map of strings. Inserting a list resumes with a List of Long,
 * while the other writes resume with Unit. All methods except getEmoticonListFlow are suspend
 * functions taking a Continuation.
 */
package com.talsaro.data.datasource.emoticon;

import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel;
import emoticon.EmoticonListDomainModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface EmoticonLocalDataSource {
    /**
     * A Flow can emit more than once over its lifetime, while getEmoticonList resumes a single
     * time with one list.
     */
    Flow<List<EmoticonListDomainModel>> getEmoticonListFlow(String userId);

    Object getEmoticonList(String userId, Continuation<? super List<EmoticonListDomainModel>> $completion);

    Object insertEmoticonListLocal(List<EmoticonListDomainModel> list, Continuation<? super List<Long>> $completion);

    Object deleteEmoticonListLocal(String userId, Continuation<? super Unit> $completion);

    Object getEmoticonDetailWithImageLocal(int emoticonId, Continuation<? super EmoticonDetailWithImageDomainModel> $completion);

    Object insertEmoticonDetailWithImageLocal(EmoticonDetailWithImageDomainModel emoticonDetailWithImageDomainModel, Continuation<? super Unit> $completion);

    Object deleteEmoticonDetailLocal(int emoticonId, Continuation<? super Unit> $completion);

    /**
     * Takes one list model and stores its badge data; getEmoticonBadgeMap reads these back as
     * string pairs.
     */
    Object insertEmoticonBadge(EmoticonListDomainModel emoticonListModel2, Continuation<? super Unit> $completion);

    Object getEmoticonBadgeMap(Continuation<? super Map<String, String>> $completion);
}
