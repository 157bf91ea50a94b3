/*
 * Injects PhotoPurchaseBuySelectPreviewActivity when its context becomes available, by casting the
 * activity's generated component to PhotoPurchaseBuySelectPreviewActivityInjector and
 * ActivityInjectorImpl and calling the injection method.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class BuySelectPreviewContextListener implements OnContextAvailableListener {
    public final PhotoPurchaseBuySelectPreviewActivity activity;

    public BuySelectPreviewContextListener(PhotoPurchaseBuySelectPreviewActivity photoPurchaseBuySelectPreviewActivity) {
        this.activity = photoPurchaseBuySelectPreviewActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PhotoPurchaseBuySelectPreviewActivity photoPurchaseBuySelectPreviewActivity = this.activity;
        // Setting the flag before injection means that repeated context-available callbacks return
        // here and fields are never injected twice.
        if (photoPurchaseBuySelectPreviewActivity.injected) {
            return;
        }
        photoPurchaseBuySelectPreviewActivity.injected = true;
        ((ActivityInjectorImpl) ((PhotoPurchaseBuySelectPreviewActivityInjector) photoPurchaseBuySelectPreviewActivity.generatedComponent())).injectPhotoPurchaseBuySelectPreviewActivity((PhotoPurchaseBuySelectPreviewActivity) Casts.unsafeCast(photoPurchaseBuySelectPreviewActivity));
    }
}
