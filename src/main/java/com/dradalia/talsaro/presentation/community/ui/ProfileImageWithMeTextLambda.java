/*
 * Restart block for ProfileImageWithMeText. It keeps the three modifiers, the me text, its
 * visibility flag, the size, corner radius and spacing, and both flag masks from one call. On
 * invoke it replays that call with the composer it receives.
 */
package com.dradalia.talsaro.presentation.community.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ProfileImageWithMeTextLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier nameModifier;
    public final Modifier textModifier;
    public final String meText;
    public final boolean showMe;
    public final int size;
    public final float cornerRadius;
    public final float spacing;
    public final int changed;
    public final int defaultFlags;

    public ProfileImageWithMeTextLambda(Modifier modifier, Modifier nameModifier, Modifier textModifier, String meText, boolean showMe, int size, float cornerRadius, float spacing, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.nameModifier = nameModifier;
        this.textModifier = textModifier;
        this.meText = meText;
        this.showMe = showMe;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.spacing = spacing;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The runtime's changed argument is ignored. The saved mask gets bit 0 set to force
        // execution and is run through updateChangedFlags, while defaultFlags passes through so
        // defaulted parameters stay defaulted.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CommunityProfileKt.ProfileImageWithMeText(modifier, nameModifier, textModifier, meText, showMe, size, cornerRadius, spacing, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
