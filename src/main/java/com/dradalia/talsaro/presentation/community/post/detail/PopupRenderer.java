/*
 * Replays a call to PopupContents with the visibility flag, item list, and dismiss and select
 * actions captured at construction. Compose invokes it with a composer and an int that is only
 * unboxed. The captured changed bits are sent instead, with the lowest bit ORed in and passed
 * through updateChangedFlags.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupRenderer implements Function2 {
    public final boolean visible;
    /**
     * Raw List passed through unchanged. This class neither reads nor copies its elements.
     */
    public final List items;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final  int changedBits;

    public PopupRenderer(boolean visible, List items, Function0 onDismiss, Function0 onSelect, int changed) {
        this.visible = visible;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CommunityPostDetailScreenKtKt.PopupContents(this.visible, this.items, this.onDismiss, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
