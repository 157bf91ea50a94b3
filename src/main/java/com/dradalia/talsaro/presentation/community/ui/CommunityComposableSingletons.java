/*
 * Keeps two composable lambdas, wrapping the title-hint and content-hint lambda objects. They are
 * built once when the class initialises and are then shared by every caller. The fields are static
 * but not final, so the getters return whatever the fields hold at call time. INSTANCE only gives
 * access to those getters.
 */
package com.dradalia.talsaro.presentation.community.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambda singletons used by the community screens.
 */
public final class CommunityComposableSingletons {

    public static final CommunityComposableSingletons INSTANCE = new CommunityComposableSingletons();

    public static Function2<Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(1595169263, false, CommunityTitleHintLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1445729045, false, CommunityContentHintLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_2;
    }
}
