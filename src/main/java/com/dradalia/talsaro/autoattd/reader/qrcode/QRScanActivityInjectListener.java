/*
 * Context-available listener that injects the QR reader activity's members through its generated
 * component, at most once per activity.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class QRScanActivityInjectListener implements OnContextAvailableListener {
   public final QRScanReaderActivity activity;

   public QRScanActivityInjectListener(QRScanReaderActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      InjectableQRScanActivity injectable = this.activity;
      // Setting the flag before injecting turns any repeat callback into a no-op. The generated
      // component must implement QRScanReaderActivityInjector, or the cast throws.
      if (!injectable.contextInjected) {
         injectable.contextInjected = true;
         ((QRScanReaderActivityInjector)injectable.generatedComponent()).injectQRScanReaderActivity((QRScanReaderActivity)UnsafeCasts.unsafeCast(injectable));
      }
   }
}
