/*
 * Function2 that restarts an EffectListener composable with the event flow, handler and change
 * mask captured at construction. Kind 0 calls the my-post screen's listener, and any other value
 * calls the post search screen's listener, with the same argument order.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyPostEffectListenerLambda implements Function2 {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    public final Function1 onEvent;
    public final int changed;

    /**
     * Kind comes last in this constructor, after the mask, so positional callers must keep those
     * two integers in that order.
     */
    public MyPostEffectListenerLambda(kotlinx.coroutines.flow.Flow eventFlow, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.eventFlow = eventFlow;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 of the captured mask is set before updateChangedFlags, so a captured 0
                // becomes 1.
                CommunityMyPostScreenKt.EffectListener(this.eventFlow, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CommunityPostSearchScreenKt.EffectListener(this.eventFlow, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
