/*
 * Static provider whose only method returns true on every call.
 */
package com.dradalia.talsaro.photopurchase;

public abstract class UseCaseModule {
    public static boolean provide() {
        return true;
    }
}
