/*
 * Singleton holding two composable lambdas for lazy-list items. Each is created once during static
 * initialisation, wraps a fixed item-content singleton and has its own integer key, and a plain
 * getter returns each one. The fields are static and non-final, so reassigning one changes what
 * every later getter call returns.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CommunityMyPostComposables {
    public static final CommunityMyPostComposables INSTANCE = new CommunityMyPostComposables();
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1777047250, false, MyPostItemContent.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(1887839270, false, MyPostSecondaryItemContent.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_2$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_2;
    }
}
