package com.dradalia.talsaro.photopurchase;

/**
 * SendLinkActivityContextListener casts the generated component to this interface to inject the
 * activity.
 */
public interface SendLinkActivityInjector {
    void injectPhotoPurchaseSendLinkActivity(PhotoPurchaseSendLinkActivity photoPurchaseSendLinkActivity);
}
