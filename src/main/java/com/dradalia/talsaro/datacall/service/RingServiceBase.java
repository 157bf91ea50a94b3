/*
 * Base service that lazily creates one Hilt ServiceComponentManager per service instance. It uses
 * that manager's component to inject the concrete RingService once, in onCreate, before the
 * platform's own onCreate runs.
 */
package com.dradalia.talsaro.datacall.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RingServiceBase extends Service implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager.
     *
     * @return a reference to the component manager.
     */
    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
             synchronized (componentLock) {
                 if (cachedComponentManager == null) {
                     cachedComponentManager = new ServiceComponentManager(this);
                 }
             }
         }
         return cachedComponentManager;
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate call from injecting twice, and the cast only holds if
        // the running instance is a RingService.
        if (!injected) {
            injected = true;
            ((RingServiceInjector) generatedComponent()).injectRingService(
                    UnsafeCasts.<RingService>unsafeCast(this));
        }
        super.onCreate();
    }
}
