/*
 * Translates a Lifecycle.Event into a small case number for switching. The array is indexed by the
 * event's ordinal, with ON_CREATE mapped to 1, ON_RESUME to 2, ON_PAUSE to 3 and ON_DESTROY to 4,
 * while every other event keeps the default 0.
 */
package com.dradalia.talsaro.ads.views.view;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[Lifecycle.Event.values().length];

    static {
        Lifecycle.Event event;
        // Each assignment sits in its own try, so a constant absent from the runtime enum skips
        // only its own entry instead of failing class initialization.
        try {
            event = Lifecycle.Event.ON_CREATE;
            $EnumSwitchMapping$0[event.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            event = Lifecycle.Event.ON_RESUME;
            $EnumSwitchMapping$0[event.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            event = Lifecycle.Event.ON_PAUSE;
            $EnumSwitchMapping$0[event.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            event = Lifecycle.Event.ON_DESTROY;
            $EnumSwitchMapping$0[event.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
