/*
 * Injects WebviewPopupActivity through Hilt once the activity has a context. It runs only while
 * the activity's injected flag is false, sets the flag, then calls injectWebviewPopupActivity on
 * the activity component.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class WebviewPopupActivityInjector implements OnContextAvailableListener {
  public final WebviewPopupActivity activity;

  public WebviewPopupActivityInjector(WebviewPopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    WebviewPopupBaseActivity base = this.activity;
    // The flag is set before injecting, so later callbacks on the same instance return without
    // injecting again.
    if (!base.injected) {
      base.injected = true;
      // The component must implement WebviewPopupActivityInjector2 and be an ActivityInjectorImpl;
      // otherwise these casts throw ClassCastException.
      WebviewPopupActivityInjector2 injector = (WebviewPopupActivityInjector2) base.generatedComponent();
      WebviewPopupActivity target = (WebviewPopupActivity) UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectWebviewPopupActivity(target);
    }
  }
}
