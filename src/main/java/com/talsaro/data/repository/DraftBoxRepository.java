/*
 * Declares the calls for listing, reading, creating, sending, scheduling and deleting draft-box
 * archives, each reporting its outcome as an ApiResponse2. Every method takes a trailing
 * Continuation in the Kotlin coroutine style, so the Object it returns is either the result or the
 * suspension marker.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.draftbox.ArchiveModel;
import com.talsaro.data.model.draftbox.ArchiveSend;
import com.talsaro.data.model.draftbox.IdList;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface DraftBoxRepository {
    Object getDraftBoxList(HashMap<String, String> query, String templates, Continuation<? super ApiResponse2> continuation);

    Object getDraftBox(long archiveId, Continuation<? super ApiResponse2> continuation);

    Object createDraftBox(ArchiveModel draftBox, Continuation<? super ApiResponse2> continuation);

    /**
     * Overloads of this name take a full ArchiveSend body, a bare archive id, or an id with an
     * ArchiveModel, optionally with a sendAt string.
     */
    Object createDraftBoxSend(ArchiveSend requestBody, Continuation<? super ApiResponse2> continuation);

    Object createDraftBoxSend(long archiveId, Continuation<? super ApiResponse2> continuation);

    Object createDraftBoxSend(String sendAt, long archiveId, ArchiveModel archiveModel, Continuation<? super ApiResponse2> continuation);

    Object createDraftBoxSend(long archiveId, ArchiveModel archiveModel, Continuation<? super ApiResponse2> continuation);

    Object createDraftBoxToScheduled(IdList idList, Continuation<? super ApiResponse2> continuation);

    Object createDraftBoxToScheduled(long archiveId, ArchiveModel archiveModel, Continuation<? super ApiResponse2> continuation);

    Object deleteDraftBox(IdList idList, Continuation<? super ApiResponse2> continuation);

    Object deleteDraftBox(long archiveId, Continuation<? super ApiResponse2> continuation);
}
