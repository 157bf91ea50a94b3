/*
 * The contract the activity component meets to inject NoticeWriteActivity's members.
 */
package com.dradalia.talsaro.presentation.notice;

public interface NoticeWriteActivityInjector {
   void injectNoticeWriteActivity(NoticeWriteActivity activity);
}
