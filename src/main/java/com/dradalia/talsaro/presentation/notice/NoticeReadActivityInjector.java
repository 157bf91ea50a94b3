/*
 * Declares the single call that fills a NoticeReadActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.notice;

public interface NoticeReadActivityInjector {
    void injectNoticeReadActivity(NoticeReadActivity target);
}
