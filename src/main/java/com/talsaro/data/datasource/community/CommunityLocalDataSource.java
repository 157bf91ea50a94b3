/*
 * Keeps community state locally: recent search keywords are read as a Flow and written by a
 * suspend call, while first-visit IDs use plain synchronous calls.
 */
package com.talsaro.data.datasource.community;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CommunityLocalDataSource {
    Flow<String> getRecentSearchKeywords();

    Object setRecentSearchKeywords(String keyword, Continuation<? super Unit> $completion);

    Set<Long> getFirstLoginPageVisit();

    void setFirstLoginPageVisit(long id);
}
