/*
 * Exposes the activity-retained lifecycle through a raw dagger Provider, where each get() call
 * hands back whatever the Hilt lifecycle module factory's static provide method returns.
 */
package com.dradalia.talsaro;

import dagger.internal.Provider;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * Supplies the activity-retained lifecycle.
 */
public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
