/*
 * Lets a component inject dependencies into an UrgentNoticeWriteFragment.
 */
package com.dradalia.talsaro.urgentnotice;

public interface UrgentNoticeWriteFragmentInjector {
    void injectUrgentNoticeWriteFragment(UrgentNoticeWriteFragment urgentNoticeWriteFragment);
}
