/*
 * Connects NoticeWriteActivity's context-available callback to Hilt member injection, using the
 * injected flag on Hilt_NoticeWriteActivity.
 */
package com.dradalia.talsaro.presentation.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class NoticeWriteContextListener implements OnContextAvailableListener {
   public final NoticeWriteActivity activity;

   public NoticeWriteContextListener(NoticeWriteActivity activity) {
      this.activity = activity;
   }

   // Injects the activity once, as soon as its context is available.
   @Override
   public void onContextAvailable(Context context) {
      Hilt_NoticeWriteActivity activity = this.activity;
      // The flag is set before the injection call, so a repeated callback returns without
      // injecting twice.
      if (!activity.injected) {
         activity.injected = true;
         // The activity component must implement NoticeWriteActivityInjector; ActivityInjectorImpl
         // then injects through its concrete method.
         NoticeWriteActivityInjector injector = (NoticeWriteActivityInjector)activity.generatedComponent();
         NoticeWriteActivity noticeWriteActivity = (NoticeWriteActivity)UnsafeCasts.unsafeCast(activity);
         ((ActivityInjectorImpl)injector).injectNoticeWriteActivity(noticeWriteActivity);
      }
   }
}
