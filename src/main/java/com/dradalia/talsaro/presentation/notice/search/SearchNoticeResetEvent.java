/*
 * A single shared reset event for the notice search, matched by type or by the INSTANCE reference.
 */
package com.dradalia.talsaro.presentation.notice.search;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class SearchNoticeResetEvent extends StableConstants {
    public static final int $stable = 0;
    public static final SearchNoticeResetEvent INSTANCE = new SearchNoticeResetEvent();
}
