/*
 * Injects ConsBoardDetailActivity through Hilt once the activity has a context. It runs only while
 * the activity's injected flag is false, sets the flag first, then asks the activity component to
 * injectConsBoardDetailActivity.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class ConsBoardDetailActivityInjector2 implements OnContextAvailableListener {
  public final ConsBoardDetailActivity activity;

  public ConsBoardDetailActivityInjector2(ConsBoardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    ConsBoardDetailBaseActivity base = this.activity;
    // Because the flag flips before injection, a repeated context callback on the same instance
    // does nothing.
    if (!base.injected) {
      base.injected = true;
      // generatedComponent creates the component manager on first use; the component must also be
      // an ActivityInjectorImpl or the next cast throws.
      ConsBoardDetailActivityInjector injector = (ConsBoardDetailActivityInjector) base.generatedComponent();
      ConsBoardDetailActivity target = (ConsBoardDetailActivity) UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectConsBoardDetailActivity(target);
    }
  }
}
