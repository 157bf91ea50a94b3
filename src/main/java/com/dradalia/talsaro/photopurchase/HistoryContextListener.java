/*
 * Injects PhotoPurchaseHistoryActivity when its context becomes available, casting its generated
 * component to PhotoPurchaseHistoryActivityInjector and ActivityInjectorImpl before calling the
 * injection method.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class HistoryContextListener implements OnContextAvailableListener {
    public final PhotoPurchaseHistoryActivity activity;

    public HistoryContextListener(PhotoPurchaseHistoryActivity photoPurchaseHistoryActivity) {
        this.activity = photoPurchaseHistoryActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PhotoPurchaseHistoryActivity photoPurchaseHistoryActivity = this.activity;
        // The flag is set before injecting, so later callbacks return here and injection runs
        // once.
        if (photoPurchaseHistoryActivity.injected) {
            return;
        }
        photoPurchaseHistoryActivity.injected = true;
        ((ActivityInjectorImpl) ((PhotoPurchaseHistoryActivityInjector) photoPurchaseHistoryActivity.generatedComponent())).injectPhotoPurchaseHistoryActivity((PhotoPurchaseHistoryActivity) Casts.unsafeCast(photoPurchaseHistoryActivity));
    }
}
