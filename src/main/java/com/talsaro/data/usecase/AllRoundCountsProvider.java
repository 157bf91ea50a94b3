/*
 * Singleton whose one getter returns null, the only value its Void type allows.
 */
package com.talsaro.data.usecase;

public final class AllRoundCountsProvider {
    public static final AllRoundCountsProvider INSTANCE = new AllRoundCountsProvider();

    public final Void getALL_ROUND_COUNTS() {
        return null;
    }
}
