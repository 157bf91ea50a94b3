/*
 * Composable content for the search action in the community home top app bar. It loads the small
 * search icon, gives it 12 dp of padding on every side and wires in a remembered click handler
 * that calls the supplied callback. The two-argument invoke unboxes the changed flags and passes
 * them to the typed invoke.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.dradalia.talsaro.DrawableResourceIds;
import com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarActionItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import res.PainterResources;
import unit.DpUnits;

public final class SearchActionIcon implements Function2 {
    public final Function0 onSearchClick;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public SearchActionIcon(Function0 function0) {
        this.onSearchClick = function0;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // the whole group is skipped and the earlier output is kept.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The trace calls run only while a composition trace is recording, and the start here is
        // paired with the end at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(636186766, i, -1, "com.dradalia.talsaro.presentation.community.home.setTopAppBar.<anonymous>.<anonymous> (CommunityHomeScreen.kt:433)");
        }
        Painter painterResource = PainterResources.painterResource(DrawableResourceIds.vic_search_xs, composer, 0);
        PaddingValues paddingValues = PaddingKt.PaddingValues_0680j_4(DpUnits.constructor_impl(12));
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The click handler is remembered in its own replace group. It is rebuilt only when
        // onSearchClick differs from the last composition or no value is stored yet, so
        // TopAppBarActionItem gets the same Function0 instance across recompositions.
        composerImpl.startReplaceGroup(1025860466);
        boolean changed = composerImpl.changed(this.onSearchClick);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Kind 12 matches none of the numbered cases in LambdaInvoker, so a click runs
            // onSearchClick directly.
            rememberedValue = new LambdaInvoker(12, this.onSearchClick);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        TopAppBarActionItemKt.TopAppBarActionItem(painterResource, "search", false, null, function0, paddingValues, null, composerImpl, 197040, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
