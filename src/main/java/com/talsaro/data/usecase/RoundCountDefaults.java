/*
 * Singleton whose single getter, getALL_ROUND_COUNTS, always returns null.
 */
package com.talsaro.data.usecase;

public final class RoundCountDefaults {
    public static final RoundCountDefaults INSTANCE = new RoundCountDefaults();

    public final Void getALL_ROUND_COUNTS() {
        return null;
    }
}
