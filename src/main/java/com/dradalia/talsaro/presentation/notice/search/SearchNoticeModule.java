/*
 * Holds only a static provide method, which always returns true.
 */
package com.dradalia.talsaro.presentation.notice.search;

public abstract class SearchNoticeModule {
    public static boolean provide() {
        return true;
    }
}
