/*
 * Function2 that re-enters the CommunityModifyScreenKt EffectListener composable with the context,
 * event flow, callbacks and change mask captured at construction, in the shape Compose uses to
 * restart a composable during recomposition. Each call passes on the composer it receives.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class EffectListenerContent implements Function2 {
    public final Context context;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    public final Function5 imageMenuContent;
    public final Function1 onEvent;
    public final Function1 onFailed;
    /**
     * Change mask captured from the original call; it is not altered after construction.
     */
    public final int changed;

    public EffectListenerContent(Context context, kotlinx.coroutines.flow.Flow eventFlow, Function1 onEvent, Function5 imageMenuContent, Function1 onFailed, int changed) {
        this.context = context;
        this.eventFlow = eventFlow;
        this.onEvent = onEvent;
        this.imageMenuContent = imageMenuContent;
        this.onFailed = onFailed;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is unboxed but unused; recomposition uses the captured changed
        // instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit of the captured mask before updateChangedFlags adjusts it,
        // so a captured 6 becomes 7. Note the argument order: onEvent comes before
        // imageMenuContent, matching the constructor.
        CommunityModifyScreenKt.EffectListener(this.context, this.eventFlow, this.onEvent, this.imageMenuContent, this.onFailed, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
