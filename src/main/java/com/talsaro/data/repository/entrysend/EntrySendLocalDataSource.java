/*
 * Declares suspend operations on locally stored EntrySend records: insert one record or a list,
 * read the list back, and delete by string id. It also declares two push-tracking sends that each
 * resolve to a Boolean. Each method takes a Continuation and returns Object, so an implementation
 * may return COROUTINE_SUSPENDED in place of the value.
 */
package com.talsaro.data.repository.entrysend;

import app.model.EntrySend;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EntrySendLocalDataSource {
    Object deleteEntrySendLocal(String id, Continuation<? super Unit> continuation);

    Object getEntrySendListLocal(Continuation<? super List<EntrySend>> continuation);

    Object insertEntrySendListLocal(List<EntrySend> list, Continuation<? super List<Long>> continuation);

    Object insertEntrySendLocal(EntrySend entrySend, Continuation<? super Long> continuation);

    Object sendPushTrackData(Continuation<? super Boolean> continuation);

    Object sendPushTrackFirst(Continuation<? super Boolean> continuation);
}
