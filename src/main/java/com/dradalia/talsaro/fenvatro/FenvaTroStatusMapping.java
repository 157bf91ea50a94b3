/*
 * Lookup table that maps FenvaTroWrapper.Status constants to case numbers 1 to 6 for switch
 * statements over the status. It is built once when the class is first loaded.
 */
package com.dradalia.talsaro.fenvatro;

import com.talsaro.fenvatro.FenvaTroWrapper;

public abstract class FenvaTroStatusMapping {
    // Maps each FenvaTroWrapper.Status ordinal to its switch case index.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the number of constants, so every ordinal is a valid index; constants left
        // unassigned keep 0, which falls to a switch's default branch.
        int[] mapping = new int[FenvaTroWrapper.Status.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is missing from the
        // Status class present at run time; that entry then stays 0.
        try {
            mapping[FenvaTroWrapper.Status.NETWORK_TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FenvaTroWrapper.Status.REQUIRE_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FenvaTroWrapper.Status.ACCESS_DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FenvaTroWrapper.Status.UNKNOWN_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FenvaTroWrapper.Status.NOT_AVAILABLE_VERSION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FenvaTroWrapper.Status.SUCCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // For example, if ACCESS_DENIED had ordinal 4, mapping[4] would hold 3, and a switch on
        // that status would jump to case 3.
        $EnumSwitchMapping$0 = mapping;
    }
}
