/*
 * Runs dependency injection for CallListTeacherActivity once a context becomes available, through
 * the component held by its HiltCallListTeacherActivity base.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final CallListTeacherActivity activity;

    public ActivityContextListener(CallListTeacherActivity callListTeacherActivity) {
        this.activity = callListTeacherActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        HiltCallListTeacherActivity hiltCallListTeacherActivity = this.activity;
        // The injected flag limits injection to at most once per activity instance, even if this
        // listener fires again.
        if (hiltCallListTeacherActivity.injected) {
            return;
        }
        // The flag is set before the component call rather than after it.
        hiltCallListTeacherActivity.injected = true;
        ((CallListTeacherActivityInjector) hiltCallListTeacherActivity.generatedComponent()).injectCallListTeacherActivity((CallListTeacherActivity) UnsafeCasts.unsafeCast(hiltCallListTeacherActivity));
    }
}
