/*
 * Injects PhotoPurchaseBuyDetailActivity when its context becomes available, by casting the
 * activity's generated component to PhotoPurchaseBuyDetailActivityInjector and
 * ActivityInjectorImpl and calling its inject method.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class BuyDetailContextListener implements OnContextAvailableListener {
    public final PhotoPurchaseBuyDetailActivity activity;

    public BuyDetailContextListener(PhotoPurchaseBuyDetailActivity photoPurchaseBuyDetailActivity) {
        this.activity = photoPurchaseBuyDetailActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PhotoPurchaseBuyDetailActivity photoPurchaseBuyDetailActivity = this.activity;
        // The flag is set before injecting, so repeated callbacks return here and fields are
        // injected only once.
        if (photoPurchaseBuyDetailActivity.injected) {
            return;
        }
        photoPurchaseBuyDetailActivity.injected = true;
        ((ActivityInjectorImpl) ((PhotoPurchaseBuyDetailActivityInjector) photoPurchaseBuyDetailActivity.generatedComponent())).injectPhotoPurchaseBuyDetailActivity((PhotoPurchaseBuyDetailActivity) Casts.unsafeCast(photoPurchaseBuyDetailActivity));
    }
}
