/*
 * Connects NoticeListActivity's context-available callback to Hilt member injection, using the
 * injected flag declared on Hilt_NoticeListActivity.
 */
package com.dradalia.talsaro.presentation.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class NoticeListContextListener implements OnContextAvailableListener {
   public final NoticeListActivity activity;

   public NoticeListContextListener(NoticeListActivity activity) {
      this.activity = activity;
   }

   // Injects the activity once, as soon as its context is available.
   @Override
   public void onContextAvailable(Context context) {
      Hilt_NoticeListActivity activity = this.activity;
      // Reading the flag through the Hilt base type allows access to that class's injected field;
      // the flag is set before the injection call.
      if (!activity.injected) {
         activity.injected = true;
         // The activity component must implement NoticeListActivityInjector; the call then goes to
         // ActivityInjectorImpl's concrete method.
         NoticeListActivityInjector injector = (NoticeListActivityInjector)activity.generatedComponent();
         NoticeListActivity noticeListActivity = (NoticeListActivity)UnsafeCasts.unsafeCast(activity);
         ((ActivityInjectorImpl)injector).injectNoticeListActivity(noticeListActivity);
      }
   }
}
