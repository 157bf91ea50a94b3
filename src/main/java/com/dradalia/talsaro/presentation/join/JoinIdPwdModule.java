/*
 * Offers one static provide method that returns true unconditionally.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinIdPwdModule {
    public static boolean provide() {
        return true;
    }
}
