/*
 * Holds a lookup table indexed by Lifecycle.Event ordinal: ON_DESTROY maps to case 1 and every
 * other event to 0.
 */
package app.report.stat;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If ON_DESTROY is missing at run time, the table stays all zeros and class initialisation
        // still succeeds.
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
