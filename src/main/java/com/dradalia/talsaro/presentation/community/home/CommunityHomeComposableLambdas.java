/*
 * Holds two composable lambda instances for lazy list items, built once when the class loads, with
 * getters that return them. Each wraps a content singleton, FirstLazyItemContent or
 * SecondLazyItemContent, in a keyed Compose lambda.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CommunityHomeComposableLambdas {
    public static final CommunityHomeComposableLambdas INSTANCE = new CommunityHomeComposableLambdas();
    /**
     * composableLambdaInstance takes a fixed key, a tracked flag of false and the content body.
     * The fields are static and not final, so the getters return whatever value the field holds at
     * call time.
     */
    public static Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-274467832, false, FirstLazyItemContent.INSTANCE);
    public static Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-2124988912, false, SecondLazyItemContent.INSTANCE);

    /**
     * Returns the shared static value, so every caller gets the same lambda instance.
     */
    public final Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_1;
    }

    public final Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> getLambda_2$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_2;
    }
}
