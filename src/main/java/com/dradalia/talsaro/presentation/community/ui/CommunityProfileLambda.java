/*
 * Restart block for the CommunityProfile composable. It captures every argument of one call and,
 * when Compose invokes it with a composer, calls CommunityProfile again with the same values.
 */
package com.dradalia.talsaro.presentation.community.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CommunityProfileLambda implements Function2 {
    public final CommunityProfileUiModel profile;
    public final boolean isMine;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public CommunityProfileLambda(CommunityProfileUiModel profile, boolean isMine, Function0 onClick, Modifier modifier, int changed, int defaultFlags) {
        this.profile = profile;
        this.isMine = isMine;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed integer passed in by the runtime is unboxed and ignored, and the stored mask
        // is used instead. Bit 0 of that mask is set so the re-run counts as forced, and the
        // result goes through updateChangedFlags before it reaches the composable.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CommunityProfileKt.CommunityProfile(profile, isMine, onClick, modifier, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
