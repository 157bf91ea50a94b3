/*
 * Injection entry point the context listener calls once per RecentHistoryListActivity.
 */
package com.dradalia.talsaro.datacall.recenthistory;

public interface RecentHistoryActivityInjector {
    public void injectRecentHistoryListActivity(RecentHistoryListActivity recentHistoryListActivity);
}
