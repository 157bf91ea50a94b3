/*
 * Injects PhotoPurchaseBuySelectChildActivity when its context becomes available: it casts the
 * activity's generated component to PhotoPurchaseBuySelectChildActivityInjector and
 * ActivityInjectorImpl, then calls its injection method.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class BuySelectChildContextListener implements OnContextAvailableListener {
    public final PhotoPurchaseBuySelectChildActivity activity;

    public BuySelectChildContextListener(PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity) {
        this.activity = photoPurchaseBuySelectChildActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PhotoPurchaseBuySelectChildActivity photoPurchaseBuySelectChildActivity = this.activity;
        // The activity's injected flag is set before injection, so any later callback returns here
        // without injecting twice.
        if (photoPurchaseBuySelectChildActivity.injected) {
            return;
        }
        photoPurchaseBuySelectChildActivity.injected = true;
        ((ActivityInjectorImpl) ((PhotoPurchaseBuySelectChildActivityInjector) photoPurchaseBuySelectChildActivity.generatedComponent())).injectPhotoPurchaseBuySelectChildActivity((PhotoPurchaseBuySelectChildActivity) Casts.unsafeCast(photoPurchaseBuySelectChildActivity));
    }
}
