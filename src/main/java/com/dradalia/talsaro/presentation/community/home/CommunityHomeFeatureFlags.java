/*
 * Feature switch whose provide() always returns true.
 */
package com.dradalia.talsaro.presentation.community.home;

public abstract class CommunityHomeFeatureFlags {

    public static boolean provide() {
        return true;
    }
}
