/*
 * Injects QrRollBookSelectClassActivity's dependencies the first time its context is available,
 * using the activity's Hilt component as the injector.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class QrRollBookSelectClassContextListener implements OnContextAvailableListener {
  public final QrRollBookSelectClassActivity activity;

  public QrRollBookSelectClassContextListener(QrRollBookSelectClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    QrRollBookSelectClassActivityBase base = activity;
    // The flag is flipped before injecting, so repeated context callbacks never inject fields a
    // second time.
    if (!base.injected) {
      base.injected = true;
      QrRollBookSelectClassActivityInjector injector = (QrRollBookSelectClassActivityInjector) base.generatedComponent();
      QrRollBookSelectClassActivity target = (QrRollBookSelectClassActivity) UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectQrRollBookSelectClassActivity(target);
    }
  }
}
