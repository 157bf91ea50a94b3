/*
 * Injects PhotoPurchaseMainActivity once its context becomes available. It takes the activity's
 * generated component, casts it to PhotoPurchaseMainActivityInjector and passes it the activity,
 * using the base class's injected flag as the guard against repeats.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityContextListener implements OnContextAvailableListener {
    public final PhotoPurchaseMainActivity activity;

    public MainActivityContextListener(PhotoPurchaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PhotoPurchaseMainActivityBase base = this.activity;
        // Inject only once per activity instance
        if (!base.injected) {
            base.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // PhotoPurchaseMainActivityInjector.
            PhotoPurchaseMainActivityInjector injector = (PhotoPurchaseMainActivityInjector) base.generatedComponent();
            PhotoPurchaseMainActivity target = (PhotoPurchaseMainActivity) UnsafeCasts.unsafeCast(base);
            injector.injectPhotoPurchaseMainActivity(target);
        }
    }
}
