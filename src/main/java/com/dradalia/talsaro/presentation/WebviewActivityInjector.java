/*
 * Context listener that forwards to WebviewActivity.inject, which keeps the once-only guard and
 * performs the component lookup.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebviewActivityInjector implements OnContextAvailableListener {
  public final WebviewActivity activity;

  public WebviewActivityInjector(WebviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // inject is public on WebviewBaseActivity, which is why this listener can call it from outside
    // that class.
    activity.inject();
  }
}
