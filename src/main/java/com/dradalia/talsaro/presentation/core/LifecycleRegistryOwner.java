/*
 * A standalone LifecycleOwner whose lifecycle is a lazily created LifecycleRegistry. The registry
 * is moved to STARTED at construction and afterwards driven by start and stop.
 */
package com.dradalia.talsaro.presentation.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LifecycleRegistryOwner implements LifecycleOwner {
    public static final int $stable = 8;
    /**
     * The lazy value is cast to LifecycleRegistry at every use, so the supplier built from this
     * owner with kind 2 must produce one.
     */
    public final Lazy lifecycleRegistry = LazyKt.lazy(new MessageSupplier(this, 2));

    public LifecycleRegistryOwner() {
        ((LifecycleRegistry) this.lifecycleRegistry.getValue()).handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public Lifecycle getLifecycle() {
        return (LifecycleRegistry) this.lifecycleRegistry.getValue();
    }

    public final void start() {
        ((LifecycleRegistry) this.lifecycleRegistry.getValue()).handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    /**
     * ON_STOP brings the registry back to CREATED; a later start moves it to STARTED again.
     */
    public final void stop() {
        ((LifecycleRegistry) this.lifecycleRegistry.getValue()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
