package com.dradalia.talsaro.notice.search;

/**
 * Implemented by the activity component to fill the injected fields of the notice search screen.
 */
public interface SearchNoticeActivityInjector {
    void injectSearchNoticeActivity(SearchNoticeActivity searchNoticeActivity);
}
