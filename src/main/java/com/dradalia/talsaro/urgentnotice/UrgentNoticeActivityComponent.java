package com.dradalia.talsaro.urgentnotice;

/**
 * Injection entry point for the activity's dependencies.
 */
public interface UrgentNoticeActivityComponent {
    void injectUrgentNoticeActivity(UrgentNoticeActivity activity);
}
