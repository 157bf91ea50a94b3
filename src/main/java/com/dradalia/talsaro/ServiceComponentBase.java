/*
 * Hilt service-level component contract: joins two service injector interfaces with Hilt's
 * ServiceComponent marker, one void inject method per service.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.datacall.service.RingServiceInjector;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import push.FirebaseMessagingInjector;

public abstract class ServiceComponentBase
        implements RingServiceInjector, FirebaseMessagingInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

    /**
     * Takes KFirebaseMessagingService from the fcm package.
     */
    @Override
    public abstract void injectKFirebaseMessagingService(KFirebaseMessagingService userService);

    @Override
    public abstract void injectRingService(RingService ringService);

}
