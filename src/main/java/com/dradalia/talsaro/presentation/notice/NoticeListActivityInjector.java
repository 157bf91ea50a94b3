/*
 * Declares the single call that fills a NoticeListActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.notice;

public interface NoticeListActivityInjector {
    void injectNoticeListActivity(NoticeListActivity target);
}
