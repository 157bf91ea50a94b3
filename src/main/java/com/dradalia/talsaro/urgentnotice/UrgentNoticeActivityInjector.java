/*
 * Declares one method, injectUrgentNoticeActivity, that receives the activity to be injected.
 */
package com.dradalia.talsaro.urgentnotice;

public interface UrgentNoticeActivityInjector {
    void injectUrgentNoticeActivity(UrgentNoticeActivity activity);
}
