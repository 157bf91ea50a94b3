/*
 * Injects PhotoPurchaseSendLinkActivity once its context becomes available. It takes the
 * activity's generated component, casts it to SendLinkActivityInjector and passes it the activity,
 * using the base class's injected flag as the guard against repeats.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class SendLinkActivityContextListener implements OnContextAvailableListener {
    public final PhotoPurchaseSendLinkActivity activity;

    public SendLinkActivityContextListener(PhotoPurchaseSendLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PhotoPurchaseSendLinkActivityBase base = this.activity;
        // Inject only once per activity instance
        if (!base.injected) {
            base.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // SendLinkActivityInjector.
            SendLinkActivityInjector injector = (SendLinkActivityInjector) base.generatedComponent();
            PhotoPurchaseSendLinkActivity target = (PhotoPurchaseSendLinkActivity) UnsafeCasts.unsafeCast(base);
            injector.injectPhotoPurchaseSendLinkActivity(target);
        }
    }
}
