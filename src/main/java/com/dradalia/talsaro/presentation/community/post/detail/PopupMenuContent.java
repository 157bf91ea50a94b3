/*
 * Composes a popup menu from a ready-made item list. It reads the open flag from expandedState and
 * caches a dismiss action built on expandedState and an item-selected action built on
 * dismissState. It hands all four to CommunityPostDetailScreenKt.PopupContents. The items are
 * decided by the caller, not here.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * The two states are shared with the enclosing screen and are reached here only through the
 * open-flag helper and the two cached actions.
 */
public final class PopupMenuContent implements Function2 {
    public final List menuItems;
    public final MutableState expandedState;
    public final MutableState dismissState;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-890613749, i, -1,
                    "com.dradalia.talsaro.presentation.community.post.detail.PopupMenu.<anonymous> (CommunityPostDetailScreen.kt:1097)");
        }
        MutableState expandedState = this.expandedState;
        // The open flag is read through a screen-level helper on every run of the body.
        boolean expanded = CommunityPostDetailScreenKt._access$PopupMenu$lambda$105(expandedState);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-749763975);
        // Both actions are remembered without keys. Each is created on first composition and
        // reused afterwards, even if a later instance of this class carries different state
        // objects.
        Object rememberedValue = composerImpl.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = new PostDetailStateUpdater(expandedState, 15);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 onDismiss = (Function0) rememberedValue;
        // ends the current replace group, starts the next one and returns its remembered value
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-749762081);
        Object rememberedValue1 = composerImpl.rememberedValue();
        if (rememberedValue1 == composerCompanion.getEmpty()) {
            rememberedValue1 = new PostDetailStateUpdater(dismissState, 16);
            composerImpl.updateRememberedValue(rememberedValue1);
        }
        Function0 onItemSelected = (Function0) rememberedValue1;
        composerImpl.endReplaceGroup();
        // menuItems is passed as given, with no filtering or copying here.
        CommunityPostDetailScreenKt.PopupContents(expanded, menuItems, onDismiss, onItemSelected, composerImpl, 3456);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public PopupMenuContent(List menuItems, MutableState expandedState,
            MutableState dismissState) {
        this.menuItems = menuItems;
        this.expandedState = expandedState;
        this.dismissState = dismissState;
    }
}
