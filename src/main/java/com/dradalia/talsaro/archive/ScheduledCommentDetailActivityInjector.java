/*
 * Declares the component method that injects the fields of ScheduledCommentDetailActivity.
 */
package com.dradalia.talsaro.archive;

public interface ScheduledCommentDetailActivityInjector {
    void injectScheduledCommentDetailActivity(ScheduledCommentDetailActivity scheduledCommentDetailActivity);
}
