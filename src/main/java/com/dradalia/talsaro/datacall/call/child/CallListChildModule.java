/*
 * Module holding one provider method, which always returns true.
 */
package com.dradalia.talsaro.datacall.call.child;

public abstract class CallListChildModule {
    public static boolean provide() {
        return true;
    }
}
