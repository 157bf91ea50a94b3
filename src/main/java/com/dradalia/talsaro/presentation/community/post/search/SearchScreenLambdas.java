/*
 * Keeps one composable lambda, built once at class load by wrapping SearchHintTextLambda.INSTANCE.
 * A getter returns it so the search screen reuses a single hint-text instance.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenLambdas {
    public static final SearchScreenLambdas INSTANCE = new SearchScreenLambdas();

    /**
     * The key -512448742 is the same value SearchHintTextLambda passes to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-512448742, false, SearchHintTextLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_1;
    }
}
