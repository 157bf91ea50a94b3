/*
 * Injects QrRollBookMainActivity's dependencies once, when its context first becomes available,
 * through the activity's Hilt component cast to the injector.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class QrRollBookMainContextListener implements OnContextAvailableListener {
  public final QrRollBookMainActivity activity;

  public QrRollBookMainContextListener(QrRollBookMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    QrRollBookMainActivityBase base = activity;
    // Setting the flag first makes injection one-shot even if the context callback fires again.
    if (!base.injected) {
      base.injected = true;
      QrRollBookMainActivityInjector injector = (QrRollBookMainActivityInjector) base.generatedComponent();
      QrRollBookMainActivity target = (QrRollBookMainActivity) UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectQrRollBookMainActivity(target);
    }
  }
}
