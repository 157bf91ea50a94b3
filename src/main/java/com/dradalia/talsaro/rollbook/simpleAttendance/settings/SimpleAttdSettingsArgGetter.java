/*
 * Kotlin Function0 wrapper around the settings fragment whose value is read from fragment.navArgs
 * each time invoke runs, not captured at construction.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import kotlin.jvm.functions.Function0;

// Supplies one of the fragment's navigation arguments, selected by index.
public final class SimpleAttdSettingsArgGetter implements Function0 {

    public final SimpleAttdSettingsFragment fragment;
    public final int argIndex;

    public SimpleAttdSettingsArgGetter(SimpleAttdSettingsFragment simpleAttdSettingsFragment, int i) {
        this.argIndex = i;
        this.fragment = simpleAttdSettingsFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields the class id boxed as a Long, 1 the class name, and every other index,
        // not just 2, the date.
        switch (argIndex) {
            case 0:
                return Long.valueOf(((SimpleAttdSettingsFragmentArgs) fragment.navArgs.getValue()).getClassId());
            case 1:
                return ((SimpleAttdSettingsFragmentArgs) fragment.navArgs.getValue()).getClassName();
            default:
                return Long.valueOf(((SimpleAttdSettingsFragmentArgs) fragment.navArgs.getValue()).getDate());
        }
    }
}
