/*
 * Holds one static flag provider, and its provide method always returns true.
 */
package com.dradalia.talsaro.presentation.invite;

public abstract class InviteFeatureModule {
    public static boolean provide() {
        return true;
    }
}
