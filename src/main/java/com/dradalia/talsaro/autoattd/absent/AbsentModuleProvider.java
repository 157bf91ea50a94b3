/*
 * Exposes one static check, provide, that always returns true.
 */
package com.dradalia.talsaro.autoattd.absent;

public abstract class AbsentModuleProvider {

    public static boolean provide() {
        return true;
    }
}
