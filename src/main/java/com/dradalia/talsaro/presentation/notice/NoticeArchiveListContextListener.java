/*
 * Fills a NoticeArchiveListActivity's members the first time its context becomes available. It
 * sets the activity's injected flag, takes the activity's component and casts it to
 * ActivityInjectorImpl. That object then assigns the activity's fields.
 */
package com.dradalia.talsaro.presentation.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

// Injects the activity's members once its context becomes available
public final class NoticeArchiveListContextListener implements OnContextAvailableListener {
    public final NoticeArchiveListActivity activity;

    public NoticeArchiveListContextListener(NoticeArchiveListActivity noticeArchiveListActivity) {
        this.activity = noticeArchiveListActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_NoticeArchiveListActivity hiltNoticeArchiveListActivity = this.activity;
        // The injected flag is set before injecting, so a second context callback returns here and
        // the fields are not assigned twice.
        if (hiltNoticeArchiveListActivity.injected) return;
        hiltNoticeArchiveListActivity.injected = true;
        NoticeArchiveListActivityInjector injector = (NoticeArchiveListActivityInjector) hiltNoticeArchiveListActivity.generatedComponent();
        NoticeArchiveListActivity unsafeCast = (NoticeArchiveListActivity) UnsafeCasts.unsafeCast(hiltNoticeArchiveListActivity);
        // This cast throws ClassCastException if the component is any
        // NoticeArchiveListActivityInjector other than ActivityInjectorImpl.
        ActivityInjectorImpl activityInjectorImpl = (ActivityInjectorImpl) injector;
        activityInjectorImpl.injectNoticeArchiveListActivity(unsafeCast);
    }
}
