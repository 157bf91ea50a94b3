/*
 * Holds two composable lambda instances for lazy list items. They are built once when the class
 * loads, from SearchListHeaderItem and SearchListFooterItem, and returned by two getters. Callers
 * share these instances instead of building new lambdas on each composition.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchListItemLambdas {
    public static final SearchListItemLambdas INSTANCE = new SearchListItemLambdas();

    /**
     * composableLambdaInstance wraps the item function under a fixed integer key that identifies
     * its group in the composition.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(729441937, false, SearchListHeaderItem.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(1608362377, false, SearchListFooterItem.INSTANCE);

    /**
     * The fields are public, static and not final, so reassigning one changes what its getter
     * returns afterwards.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_2$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_2;
    }
}
