/*
 * Holds two composable lambdas that are created once at class load and shared by every caller.
 * lambda_1 wraps ReportListItemLambda as a lazy-list item, and lambda_2 wraps
 * ReportReasonEtcHintLambda as a plain two-argument composable.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReportComposableSingletons {
    public static final ReportComposableSingletons INSTANCE = new ReportComposableSingletons();

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1470651164, false, ReportListItemLambda.INSTANCE);

    /**
     * The key -756572629 is the same one ReportReasonEtcHintLambda passes to traceEventStart.
     * false creates the lambda as untracked.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-756572629, false, ReportReasonEtcHintLambda.INSTANCE);

    /**
     * Each getter returns the current static field, so reassigning the public field changes what
     * later callers get.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_2;
    }
}
