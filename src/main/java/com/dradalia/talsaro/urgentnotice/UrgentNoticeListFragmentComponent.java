/*
 * Declares one method that accepts the list fragment for injection.
 */
package com.dradalia.talsaro.urgentnotice;

public interface UrgentNoticeListFragmentComponent {
    void injectUrgentNoticeListFragment(UrgentNoticeListFragment fragment);
}
