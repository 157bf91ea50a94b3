/*
 * Singleton whose only getter, getALL_ROUND_COUNTS, always returns null.
 */
package com.talsaro.data.usecase;

public final class RoundCountConstants {
    public static final RoundCountConstants INSTANCE = new RoundCountConstants();

    public final Void getALL_ROUND_COUNTS() {
        return null;
    }
}
