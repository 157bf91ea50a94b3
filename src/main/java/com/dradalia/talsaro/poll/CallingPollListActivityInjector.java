/*
 * Single injection entry point the component implements for CallingPollListActivity.
 */
package com.dradalia.talsaro.poll;

public interface CallingPollListActivityInjector {
   void injectCallingPollListActivity(CallingPollListActivity activity);
}
