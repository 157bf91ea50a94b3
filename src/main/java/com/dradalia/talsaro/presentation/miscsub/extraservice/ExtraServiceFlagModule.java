/*
 * Exposes a static provider that always answers true for this feature.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

public abstract class ExtraServiceFlagModule {
    public static boolean provide() {
        return true;
    }
}
