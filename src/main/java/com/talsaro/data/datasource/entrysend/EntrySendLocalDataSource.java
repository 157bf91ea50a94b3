/*
 * Declares suspend-style local storage for EntrySend records: reading all of them or the first,
 * inserting one (resuming with a Long) or a list (a List of Long), and deleting by string ID or
 * the first record.
 */
package com.talsaro.data.datasource.entrysend;

import app.model.EntrySend;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EntrySendLocalDataSource {
    Object getEntrySendListLocal(Continuation<? super List<EntrySend>> $completion);

    Object getEntrySendFirst(Continuation<? super EntrySend> $completion);

    Object insertEntrySendLocal(EntrySend entrySend, Continuation<? super Long> $completion);

    Object insertEntrySendListLocal(List<EntrySend> list, Continuation<? super List<Long>> $completion);

    Object deleteEntrySendLocal(String id, Continuation<? super Unit> $completion);

    Object deleteEntrySendFirst(Continuation<? super Unit> $completion);
}
