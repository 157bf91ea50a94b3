/*
 * The contract the fragment component meets to inject NoticeArchiveListFragment's members.
 */
package com.dradalia.talsaro.presentation.notice;

public interface NoticeArchiveListFragmentInjector {
   void injectNoticeArchiveListFragment(NoticeArchiveListFragment fragment);
}
