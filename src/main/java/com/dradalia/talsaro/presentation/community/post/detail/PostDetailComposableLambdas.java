/*
 * Holds three composable lambdas as static singletons created once, when the class loads. Screens
 * therefore reuse the same instances instead of building new ones on each composition. Each lambda
 * wraps a stateless INSTANCE: an item for a lazy list, a placeholder shown when a Coil subcompose
 * image fails, and the content of a button row. The getters only return the static fields.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class PostDetailComposableLambdas {

    public static final PostDetailComposableLambdas INSTANCE = new PostDetailComposableLambdas();
    /**
     * The integer is the key Compose uses to identify this lambda, and false turns change tracking
     * off, since the wrapped block is a fixed singleton. The same pattern holds for the next two
     * fields.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(655090484, false, PostDetailSpacerItem.INSTANCE);
    public static Function4<coil3.compose.SubcomposeAsyncImageScope, coil3.compose.AsyncImagePainter.State.Error, Composer, Integer, Unit> lambda_2 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1391532776, false, ImageErrorPlaceholder.INSTANCE);
    public static Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit> lambda_3 = (Function3) ComposableLambdaKt.composableLambdaInstance(-99429097, false, ConfirmButtonLabel.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_1;
    }

    public final Function4<coil3.compose.SubcomposeAsyncImageScope, coil3.compose.AsyncImagePainter.State.Error, Composer, Integer, Unit> getLambda_2$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_2;
    }

    public final Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit> getLambda_3$app_v2025_527_0_29137376_classnoteLogOffStoreRelease() {
        return lambda_3;
    }
}
