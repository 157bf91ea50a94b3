/*
 * Declares one suspending call that sends a PushTrackModel and resumes with a DataResult.
 */
package com.talsaro.data.datasource.entrysend;

import com.talsaro.data.model.push.PushTrackModel;
import com.talsaro.domain.datasource.DataResult;

import kotlin.coroutines.Continuation;

public interface EntrySendRemoteDataSource {
    Object sendEntryListRemote(PushTrackModel pushTrackModel, Continuation<? super DataResult> $completion);
}
