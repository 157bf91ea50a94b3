/*
 * Declares one method that accepts the read fragment for injection.
 */
package com.dradalia.talsaro.urgentnotice;

public interface UrgentNoticeReadFragmentComponent {

    void injectUrgentNoticeReadFragment(UrgentNoticeReadFragment fragment);
}
