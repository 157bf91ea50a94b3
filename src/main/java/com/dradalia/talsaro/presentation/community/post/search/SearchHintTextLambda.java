/*
 * Draws the search field's placeholder text. A stateless singleton Function2 takes a Composer and
 * change flags, and emits a Text showing the community_hint_search_keyword string. The text uses
 * colour n60, weight W400 and a size derived from 15 dp. SearchScreenLambdas wraps INSTANCE in a
 * composable lambda so the screen can reuse it.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.core.compose.extensions.ComposeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchHintTextLambda implements Function2 {
    public static final SearchHintTextLambda INSTANCE = new SearchHintTextLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flags and forwards to the typed overload; Unit satisfies Function2's Object
        // result.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits equal 2 and the composer says it may skip, the earlier output is
        // kept. The lambda takes no inputs, so these flags alone decide whether it redraws.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Tracing runs only while a trace is active, and each traceEventStart is paired with the
        // traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-512448742, i, -1, "com.dradalia.talsaro.presentation.community.post.search.ComposableSingletons$CommunityPostSearchScreenKt.lambda-1.<anonymous> (CommunityPostSearchScreen.kt:256)");
        }
        // toSp_8Feqmps turns the 15 dp value into a font size, so the text scales with density
        // like the other dimensions.
        TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.community_hint_search_keyword, composer, 0), null, ColorResources_androidKt.colorResource(R.color.n60, composer, 0), ComposeExtensionsKt.toSp_8Feqmps(Dp.constructor_impl(15), composer, 6), null, FontWeight.Companion.getW400(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
