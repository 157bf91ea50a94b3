/*
 * Injects a QrAttdSettingActivity when its context becomes available. The activity's
 * generatedComponent() result is cast to QrAttdSettingActivity_GeneratedInjector, and the activity
 * is passed to injectQrAttdSettingActivity.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class QrAttdSettingInjector implements OnContextAvailableListener {
  public final QrAttdSettingActivity activity;

  public QrAttdSettingInjector(QrAttdSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    QrAttdSettingActivityBase base = activity;
    // The flag is set before injecting, so a repeated callback skips injection.
    if (!base.injected) {
      base.injected = true;
      QrAttdSettingActivity_GeneratedInjector injector = (QrAttdSettingActivity_GeneratedInjector) base.generatedComponent();
      injector.injectQrAttdSettingActivity((QrAttdSettingActivity) UnsafeCasts.unsafeCast(base));
    }
  }
}
