/*
 * Holds two composable lambdas built once in the static initializer, one wrapping
 * EmptyPlaceholderContent and one wrapping ErrorPlaceholderContent. Instance getters on the
 * INSTANCE singleton expose them.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import coil3.compose.N_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MediaSelectComposableLambdas {
    public static final MediaSelectComposableLambdas INSTANCE = new MediaSelectComposableLambdas();
    public static Function4<N_2, coil3.compose.m_2, Composer, Integer, Unit> lambda_1;
    public static Function4<N_2, coil3.compose.l_2, Composer, Integer, Unit> lambda_2;

    /**
     * Returns the shared static value, so every caller gets the same lambda object.
     */
    public final Function4<N_2, coil3.compose.m_2, Composer, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_1;
    }

    public final Function4<N_2, coil3.compose.l_2, Composer, Integer, Unit> getLambda_2$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_2;
    }

    static {
        // Each lambda is created with its own fixed key and with tracked set to false, and the
        // static block runs when the class is first loaded.
        lambda_1 = ComposableLambdaKt.composableLambdaInstance(
                -1571191322,
                false,
                EmptyPlaceholderContent.INSTANCE);

        lambda_2 = ComposableLambdaKt.composableLambdaInstance(
                -566134628,
                false,
                ErrorPlaceholderContent.INSTANCE);
    }
}
