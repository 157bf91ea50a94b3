/*
 * Declares scheduled letter API calls in coroutine style, each yielding ApiResponse2. Listing
 * takes a parameter map plus a classizenNo string, which update also takes. Letters can be read,
 * created, updated and deleted, sent, or moved back to drafts. Delete, send and move to draft come
 * in pairs of overloads.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.draftbox.ArchiveModel;
import com.talsaro.data.model.draftbox.ArchiveSend;
import com.talsaro.data.model.draftbox.IdList;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface ScheduledService {
    Object getScheduledList(HashMap<String,String> params, String classizenNo, Continuation<? super ApiResponse2> kont);
    Object getScheduledRead(long letterNo, Continuation<? super ApiResponse2> kont);
    Object createScheduled(ArchiveModel data, Continuation<? super ApiResponse2> kont);
    Object updateScheduled(String classizenNo, long letterNo, ArchiveModel data, Continuation<? super ApiResponse2> kont);
    Object deleteScheduled(long letterNo, Continuation<? super ApiResponse2> kont);
    /**
     * The IdList overload acts on several letters in one call, where the other deleteScheduled
     * takes a single letterNo.
     */
    Object deleteScheduled(IdList idlist, Continuation<? super ApiResponse2> kont);
    Object createScheduledSend(ArchiveSend data, Continuation<? super ApiResponse2> kont);
    /**
     * This overload names an existing letter by letterNo; the one above sends from the ArchiveSend
     * data alone.
     */
    Object createScheduledSend(long letterNo, ArchiveSend data, Continuation<? super ApiResponse2> kont);
    Object createScheduledToDraft(long letterNo, Continuation<? super ApiResponse2> kont);
    /**
     * Moves the letters in the IdList in one call, like the IdList overload of deleteScheduled.
     */
    Object createScheduledToDraft(IdList data, Continuation<? super ApiResponse2> kont);
}
