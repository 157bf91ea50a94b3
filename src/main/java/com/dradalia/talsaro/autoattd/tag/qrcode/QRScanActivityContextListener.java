/*
 * Runs member injection for a QRScanTagActivity the first time its context becomes available.
 * QRScanTagComponentActivity registers this listener in its constructor. The listener gets the
 * generated component and passes the activity to injectQRScanTagActivity on ActivityInjectorImpl.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import app.inject.Casts;

public final class QRScanActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final QRScanTagActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        QRScanTagComponentActivity activityRef = activity;
        // Injects the activity only once, the first time a context becomes available
        if (!activityRef.componentInjected) {
            // The flag is set before injection, so a repeated context callback on the same
            // activity does not inject a second time.
            activityRef.componentInjected = true;
            QRScanTagInjector injector = (QRScanTagInjector) activityRef.generatedComponent();
            QRScanTagActivity justActivity = (QRScanTagActivity) Casts.unsafeCast(activityRef);
            ((ActivityInjectorImpl) injector).injectQRScanTagActivity(justActivity);
        }
    }

    public QRScanActivityContextListener(QRScanTagActivity activity) {
        this.activity = activity;
    }
}
