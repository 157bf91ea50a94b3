/*
 * Injects PhotoPurchaseBuySelectMonthActivity when its context becomes available. It casts the
 * activity's generated component to PhotoPurchaseBuySelectMonthActivityInjector and
 * ActivityInjectorImpl and then calls the injection method.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class BuySelectMonthContextListener implements OnContextAvailableListener {
    public final PhotoPurchaseBuySelectMonthActivity activity;

    public BuySelectMonthContextListener(PhotoPurchaseBuySelectMonthActivity photoPurchaseBuySelectMonthActivity) {
        this.activity = photoPurchaseBuySelectMonthActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PhotoPurchaseBuySelectMonthActivity photoPurchaseBuySelectMonthActivity = this.activity;
        // The flag is set before injecting, so repeated context callbacks stop here and the
        // activity is injected just once.
        if (photoPurchaseBuySelectMonthActivity.injected) {
            return;
        }
        photoPurchaseBuySelectMonthActivity.injected = true;
        ((ActivityInjectorImpl) ((PhotoPurchaseBuySelectMonthActivityInjector) photoPurchaseBuySelectMonthActivity.generatedComponent())).injectPhotoPurchaseBuySelectMonthActivity((PhotoPurchaseBuySelectMonthActivity) Casts.unsafeCast(photoPurchaseBuySelectMonthActivity));
    }
}
