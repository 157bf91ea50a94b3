/*
 * Injects PhotoPurchaseDetailActivity when its context becomes available, casting its generated
 * component to PhotoPurchaseDetailActivityInjector and ActivityInjectorImpl before calling the
 * injection method.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class DetailContextListener implements OnContextAvailableListener {
    public final PhotoPurchaseDetailActivity activity;

    public DetailContextListener(PhotoPurchaseDetailActivity photoPurchaseDetailActivity) {
        this.activity = photoPurchaseDetailActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PhotoPurchaseDetailActivity photoPurchaseDetailActivity = this.activity;
        // The flag is set before injecting, so repeated callbacks return here and injection
        // happens once.
        if (photoPurchaseDetailActivity.injected) {
            return;
        }
        photoPurchaseDetailActivity.injected = true;
        ((ActivityInjectorImpl) ((PhotoPurchaseDetailActivityInjector) photoPurchaseDetailActivity.generatedComponent())).injectPhotoPurchaseDetailActivity((PhotoPurchaseDetailActivity) Casts.unsafeCast(photoPurchaseDetailActivity));
    }
}
