/*
 * Restart block shared by two composables that take the same argument list. It stores one call's
 * text state, error state, scroll state, change callback, modifier and flag masks. On invoke it
 * calls PostTitle when kind is 0, or PostContents for any other kind, passing the composer it
 * receives.
 */
package com.dradalia.talsaro.presentation.community.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class PostTextFieldsLambda implements Function2 {
    /**
     * Selects the target composable. Only 0 is special, so every non-zero value renders
     * PostContents.
     */
    public final int kind;
    public final State textState;
    public final State errorState;
    public final ScrollState scrollState;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public PostTextFieldsLambda(State textState, State errorState, ScrollState scrollState, Function1 onChange, Modifier modifier, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.errorState = errorState;
        this.scrollState = scrollState;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches unbox and ignore the incoming changed value, set bit 0 of the captured
        // mask to force the body to run, and normalise the mask with updateChangedFlags.
        // defaultFlags passes through unchanged, so the same parameters fall back to their
        // defaults as in the first call.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommunityPostTextFieldsKt.PostTitle(textState, errorState, scrollState, onChange, modifier, composer, updatedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommunityPostTextFieldsKt.PostContents(textState, errorState, scrollState, onChange, modifier, composer, updatedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

}
